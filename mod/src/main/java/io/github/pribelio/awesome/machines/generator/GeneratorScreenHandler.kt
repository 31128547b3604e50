/*
 * Builds the generator's menu with one slot at (80, 53) plus the player's slots. It is built
 * either from the block entity, copying its power once, or from a bare sided inventory. Progress
 * and duration come from the properties at indices 0 and 1.
 */
package io.github.pribelio.awesome.machines.generator

import io.github.pribelio.awesome.core.AwesomeBlockScreen
import io.github.pribelio.awesome.custom.InputOutput

import net.minecraft.class_1278
import net.minecraft.class_1661
import net.minecraft.class_3913

class GeneratorScreenHandler : AwesomeBlockScreen.Handler {

    internal var entity: GeneratorBlockEntity? = null

    /**
     * Stays 0 in the sided-inventory constructor, so the screen hides the power gauge and its
     * text.
     */
    var power: Long = 0L

    internal constructor(syncId: Int, blockEntity: GeneratorBlockEntity, playerInventory: class_1661, properties: class_3913) : super(Generator.screen, syncId, InputOutput.Inventories(blockEntity, playerInventory), properties) {
        this.method_17360(super.properties)
        this.addSlots(80 to 53)
        this.addPlayerSlots()
        this.power = blockEntity.power
    }

    constructor(syncId: Int, sidedInventory: class_1278, playerInventory: class_1661, properties: class_3913) : super(Generator.screen, syncId, InputOutput.Inventories(sidedInventory, playerInventory), properties) {
        this.method_17360(super.properties)
        this.addSlots(80 to 53)
        this.addPlayerSlots()
    }

    /**
     * Without an entity (the client's handler, made by the screen type) the values come from the
     * properties, which the server's handler syncs.
     */
    val progress get() = this.entity?.progress ?: properties.method_17390(0)
    /**
     * The screen draws the arrow only when this is positive, since it divides by it.
     */
    val duration get() = this.entity?.duration ?: properties.method_17390(1)
}
