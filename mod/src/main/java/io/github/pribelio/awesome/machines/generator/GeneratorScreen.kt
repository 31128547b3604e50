/*
 * Draws the generator's progress arrow and power gauge over the base background, taking every
 * value from the GeneratorScreenHandler. Both are copied from texture column 176 and grow upward
 * from a fixed bottom edge. Each is skipped when its value is not positive.
 */
package io.github.pribelio.awesome.machines.generator

import io.github.pribelio.awesome.core.AwesomeBlockScreen
import io.github.pribelio.awesome.core.AwesomeColors
import io.github.pribelio.awesome.core.AwesomeLogger
import io.github.pribelio.awesome.core.AwesomeUtils

import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_4587

class GeneratorScreen(
    name: String,
    handler: GeneratorScreenHandler,
    playerInventory: class_1661,
    title: class_2561,
) : AwesomeBlockScreen<GeneratorScreenHandler>(name, handler, playerInventory, title) {

    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        super.method_2389(matrices, delta, mouseX, mouseY)
        this.setShader()
        if (this.field_2797.duration > 0) {
            // Integer scaling to 0–13 px: progress 6 of duration 12 gives 78 / 12 = 6.
            val progress = this.field_2797.progress * 13 / this.field_2797.duration
            if (progress > 0) {
                // The destination top and the source row both move with progress, so the bottom
                // stays at y + 49; progress 6 draws 7 rows starting at y + 42.
                this.method_25302(matrices, this.field_2776 + 80, this.field_2800 + 36 + 13 - progress - 1, 176, (13 - progress) - 1, 14, progress + 1)
            }
        }
        AwesomeLogger.warn("drawForeground: entity=${this.field_2797.entity} power=${this.field_2797.power}")
        // the handler's power, scaled to the 55 px gauge against the storage's capacity
        val power = this.field_2797.power
        if (power > 0L) {
            // The gauge bottom sits at y + 62 and it grows upward.
            val height = (power * 55 / Int.MAX_VALUE).toInt()
            this.method_25302(matrices, this.field_2776 + 8, this.field_2800 + 7 + 55 - height, 176, 111, 16, height)
            method_27535(matrices, this.field_22793, class_2561.method_30163(AwesomeUtils.humanReadable(power)), this.field_2776 + 26, this.field_2800 + 54, AwesomeColors.white)
        }
    }

    override fun method_2388(matrices: class_4587, mouseX: Int, mouseY: Int) {
        super.method_2388(matrices, mouseX, mouseY)
    }
}
