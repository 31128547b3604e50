/*
 * Draws the infuser's screen and sets up its slots. The Handler registers the synced properties,
 * then lays out two input slots, one output slot and the player's slots. The screen draws a
 * progress bar over its background while progress is above zero.
 */
package io.github.pribelio.awesome.machines.infuser

import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachineBlockScreen
import io.github.pribelio.awesome.machines.AwesomeMachines
import kotlin.math.roundToInt
import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_3913
import net.minecraft.class_4587

class InfuserScreen(
    name: String,
    handler: Handler,
    playerInventory: class_1661,
    title: class_2561,
) : AwesomeMachineBlockScreen<InfuserScreen.Handler>(
    name = name,
    handler = handler,
    playerInventory = playerInventory,
    title = title,
) {
    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        super.method_2389(matrices, delta, mouseX, mouseY)
        setShader()
        field_2797.apply {
            if (progress > 0) {
                // The bar size is percent times 24, rounded; for example, a percent of 0.5 gives
                // 12.
                val scaled = (percent * 24).roundToInt()
                method_25302(matrices, field_2776 + 84, field_2800 + 23 - 1, 176, 32, scaled, 36)
            }
        }
    }

    class Handler(syncId: Int, inventories: InputOutput.Inventories, properties: class_3913) : AwesomeMachineBlockScreen.Handler(
        screen = AwesomeMachines.infuser.screen,
        syncId = syncId,
        inventories = inventories,
        properties = properties,
    ) {
        init {
            method_17360(properties)
            // The three positions match the two inputs plus one output of Infuser.SLOTS.
            addSlots(
                66 to 16,
                66 to 50,
                118 to 35,
            )
            addPlayerSlots()
        }
    }
}
