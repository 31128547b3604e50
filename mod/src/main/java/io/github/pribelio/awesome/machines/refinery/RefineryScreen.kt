/*
 * Draws the refinery screen and lays out its slots. The background method first draws the base
 * background. While the handler's progress is above zero, it also draws a strip taken from texture
 * position (176, 15), whose width grows with percent. The Handler passes properties to
 * method_17360, then adds the input and output slots, then the player inventory slots.
 */
package io.github.pribelio.awesome.machines.refinery

import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachineBlockScreen
import io.github.pribelio.awesome.machines.AwesomeMachines

import kotlin.math.roundToInt

import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_3913
import net.minecraft.class_4587

class RefineryScreen(name: String, handler: Handler, playerInventory: class_1661, title: class_2561) : AwesomeMachineBlockScreen<RefineryScreen.Handler>(name, handler, playerInventory, title) {

    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        super.method_2389(matrices, delta, mouseX, mouseY)
        setShader()
        // Skips the arrow entirely when progress is zero.
        if (field_2797.progress > 0) {
            // progress arrow, up to 24 pixels wide
            val progress = (field_2797.percent * 24.0).roundToInt()
            // The strip is drawn at (79, 35) from the screen origin and is always 15 pixels high.
            // Only its width changes.
            method_25302(matrices, field_2776 + 80 - 1, field_2800 + 36 - 1, 176, 15, progress, 15)
        }
    }

    class Handler(syncId: Int, inventories: InputOutput.Inventories, properties: class_3913) : AwesomeMachineBlockScreen.Handler(AwesomeMachines.refinery.screen, syncId, inventories, properties) {

        init {
            method_17360(properties)
            // input and output slot positions
            addSlots(
                56 to 35,
                116 to 35,
            )
            // Player slots are added after the two machine slots.
            addPlayerSlots()
        }
    }
}
