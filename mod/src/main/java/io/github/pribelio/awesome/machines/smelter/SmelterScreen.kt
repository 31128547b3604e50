/*
 * Draws the smelter's screen with a progress bar over the base background, and its handler lays
 * out the machine's two slots followed by the player's slots.
 */
package io.github.pribelio.awesome.machines.smelter

import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachineBlockScreen
import io.github.pribelio.awesome.machines.AwesomeMachines

import kotlin.math.roundToInt

import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_3913
import net.minecraft.class_4587

class SmelterScreen(name: String, handler: SmelterScreen.Handler, playerInventory: class_1661, title: class_2561) :
    AwesomeMachineBlockScreen<SmelterScreen.Handler>(name, handler, playerInventory, title) {

    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        super.method_2389(matrices, delta, mouseX, mouseY)
        setShader()
        // progress bar
        if (field_2797.progress > 0) {
            // Scales percent by 24 and rounds: 0.5 gives 12 and 1.0 gives 24. The bar starts at
            // 79,35 relative to field_2776 and field_2800, between the slots at x 56 and 116.
            val progress = (field_2797.percent * 24).roundToInt()
            method_25302(matrices, field_2776 + 80 - 1, field_2800 + 36 - 1, 176, 15, progress, 15)
        }
    }

    class Handler(syncId: Int, inventories: InputOutput.Inventories, properties: class_3913) :
        AwesomeMachineBlockScreen.Handler(AwesomeMachines.smelter.screen, syncId, inventories, properties) {

        init {
            // Runs before any slots are added; the two positions then match Smelter.SLOTS' one
            // input and one output, and player slots come last.
            method_17360(properties)
            addSlots(
                80 - 24 to 36 - 1,
                80 + 36 to 36 - 1,
            )
            addPlayerSlots()
        }
    }
}
