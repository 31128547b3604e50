/*
 * A base screen for machine blocks that centres its title and draws port markers, plus a handler
 * base exposing three synced integer properties. Subclasses call drawPorts with a MachinePorts
 * value, and each face found in its inputs or outputs lights one 8x8 marker at a fixed spot in the
 * GUI.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.core.AwesomeBlockScreen
import io.github.pribelio.awesome.custom.Faces
import io.github.pribelio.awesome.custom.MachinePorts

import net.minecraft.class_1278
import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_3913
import net.minecraft.class_3917
import net.minecraft.class_4587

abstract class AwesomeMachineBlockScreen<SH : AwesomeMachineBlockScreen.Handler>(
        name: String,
        handler: SH,
        playerInventory: class_1661,
        title: class_2561) : AwesomeBlockScreen<SH>(name, handler, playerInventory, title) {

    override fun method_25426() {
        super.method_25426()
        // Centres the title: with field_2792 at 176 and a title measuring 60, the x offset is (176
        // - 60) / 2 = 58.
        field_25267 = (field_2792 - field_22793.method_27525(field_22785)) / 2
    }

    protected fun drawPorts(matrices: class_4587, ports: MachinePorts) {
        // Texture origins of the 8x8 input and output marker sprites.
        val input = 177 to 91
        val output = 177 to 101
        val width = 8
        val height = 8

        // Input markers sit at the top and the left and right sides, output markers at the bottom
        // and back, all relative to field_2776 and field_2800.
        if (ports.inputs.second.any { it is Faces.Top }) {
            method_25302(matrices, field_2776 + 153, field_2800 + 4, input.first, input.second, width, height)
        }
        if (ports.inputs.second.any { it is Faces.Side && it.left }) {
            method_25302(matrices, field_2776 + 143, field_2800 + 14, input.first, input.second, width, height)
        }
        if (ports.inputs.second.any { it is Faces.Side && it.right }) {
            method_25302(matrices, field_2776 + 163, field_2800 + 14, input.first, input.second, width, height)
        }

        if (ports.outputs.second.any { it is Faces.Bottom }) {
            method_25302(matrices, field_2776 + 153, field_2800 + 24, output.first, output.second, width, height)
        }
        if (ports.outputs.second.any { it is Faces.Back }) {
            method_25302(matrices, field_2776 + 163, field_2800 + 24, output.first, output.second, width, height)
        }
    }

    abstract class Handler(
            screen: class_3917<out AwesomeBlockScreen.Handler>,
            syncId: Int,
            sidedInventory: class_1278,
            playerInventory: class_1661,
            properties: class_3913
    ) : AwesomeBlockScreen.Handler(screen, syncId, sidedInventory, playerInventory, properties) {

        /**
         * Indices 0, 1 and 2 of properties map to power, progress and duration.
         */
        val power: Int get() = properties.method_17390(0)
        val progress: Int get() = properties.method_17390(1)
        val duration: Int get() = properties.method_17390(2)
        /**
         * Float division: progress 30 of duration 120 gives 0.25, while duration 0 yields NaN or
         * Infinity.
         */
        val percent: Float get() = progress.toFloat() / duration

    }

}
