/*
 * Supplies the collector's screen and its handler. The handler registers the synced properties,
 * then adds the machine's 3x3 slot grid, then the player's inventory slots. Clicks go to the base
 * handler except on indices inside the input range.
 */
package io.github.pribelio.awesome.machines.collector

import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachineBlockScreen
import io.github.pribelio.awesome.machines.AwesomeMachines
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1713
import net.minecraft.class_2561
import net.minecraft.class_3913

class CollectorScreen(name: String, handler: Handler, playerInventory: class_1661, title: class_2561) : AwesomeMachineBlockScreen<CollectorScreen.Handler>(name, handler, playerInventory, title) {

    class Handler(syncId: Int, inventories: InputOutput.Inventories, properties: class_3913) : AwesomeMachineBlockScreen.Handler(
        AwesomeMachines.collector.screen,
        syncId,
        inventories,
        properties,
    ) {
        init {
            method_17360(properties)
            // One slot per output in Collector.SLOTS, listed row by row, with x and y stepping by
            // 18 pixels from 62,17 to 98,53.
            addSlots(
                62 to 17, 80 to 17, 98 to 17,
                62 to 35, 80 to 35, 98 to 35,
                62 to 53, 80 to 53, 98 to 53,
            )
            // Added last, so the machine grid comes first in slot order.
            addPlayerSlots()
        }

        /**
         * Indices below SLOTS.inputs are swallowed. With inputs at 0 that range is empty, so every
         * click reaches the base handler.
         */
        override fun method_7593(slotIndex: Int, button: Int, actionType: class_1713, player: class_1657) {
            // clicks on input slots are ignored
            if (slotIndex in 0..<Collector.SLOTS.inputs) { // ie. none
            } else {
                super.method_7593(slotIndex, button, actionType, player)
            }
        }
    }
}
