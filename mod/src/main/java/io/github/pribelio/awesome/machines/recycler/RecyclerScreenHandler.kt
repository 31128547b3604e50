/*
 * Builds the recycler's menu with ten machine slots and the player's slots, from either the block
 * entity or a bare sided inventory. Both constructors lay out the same slots. Progress and
 * duration come from the entity when it is set, and otherwise from the synced properties.
 */
package io.github.pribelio.awesome.machines.recycler

import io.github.pribelio.awesome.core.AwesomeBlockScreen
import io.github.pribelio.awesome.custom.InputOutput

import net.minecraft.class_1278
import net.minecraft.class_1661
import net.minecraft.class_3913

class RecyclerScreenHandler : AwesomeBlockScreen.Handler {

    internal var entity: RecyclerBlockEntity? = null

    constructor(syncId: Int, blockEntity: RecyclerBlockEntity, playerInventory: class_1661, properties: class_3913) : super(Recycler.screen, syncId, InputOutput.Inventories(blockEntity, playerInventory), properties) {
        this.method_17360(super.properties)
        // Slot order follows this list: a single slot at (34, 35), then a 3×3 grid spaced 18 px
        // apart, row by row from (92, 17) to (128, 53).
        this.addSlots(
                34 to 35,
                92 to 17, 110 to 17, 128 to 17,
                92 to 35, 110 to 35, 128 to 35,
                92 to 53, 110 to 53, 128 to 53,
        )
        this.addPlayerSlots()
    }

    constructor(syncId: Int, sidedInventory: class_1278, playerInventory: class_1661, properties: class_3913) : super(Recycler.screen, syncId, InputOutput.Inventories(sidedInventory, playerInventory), properties) {
        this.method_17360(super.properties)
        this.addSlots(
                34 to 35,
                92 to 17, 110 to 17, 128 to 17,
                92 to 35, 110 to 35, 128 to 35,
                92 to 53, 110 to 53, 128 to 53,
        )
        this.addPlayerSlots()
    }

    /**
     * Without an entity (the client's handler, made by the screen type) both come from the
     * properties, which the server's handler syncs.
     */
    val progress get() = this.entity?.progress ?: properties.method_17390(0)
    val duration get() = this.entity?.duration ?: properties.method_17390(1)
}
