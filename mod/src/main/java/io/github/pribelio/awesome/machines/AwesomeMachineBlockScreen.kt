/*
 * Base screen for machines that centres the title and draws a power bar with its value. The bar
 * height scales the handler's power to 55 pixels against the largest value in
 * class_2741.field_12511. Handler reads the same property indices 0 to 2 that the block entity
 * writes.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeBlockScreen
import io.github.pribelio.awesome.core.AwesomeColors
import io.github.pribelio.awesome.custom.InputOutput
import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_2741
import net.minecraft.class_3913
import net.minecraft.class_3917
import net.minecraft.class_4587

@Suppress("LeakingThis")
abstract class AwesomeMachineBlockScreen<SH : AwesomeMachineBlockScreen.Handler>(
    name: String,
    handler: SH,
    playerInventory: class_1661,
    title: class_2561,
) : AwesomeBlockScreen<SH>(name, handler, playerInventory, title) {

    override fun method_25426() {
        super.method_25426()
        // Center the title
        field_25267 = (field_2792 - field_22793.method_27525(field_22785)) / 2
    }

    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        super.method_2389(matrices, delta, mouseX, mouseY)

        val u = 176
        val v = 111
        val w = 16
        val h = 55

        setShader()
        val power = if (field_2797.power > 0) getPowerToDraw(field_2797.power) else 0
        // The bar's bottom stays at field_2800 + 62, and it grows upward: a height of 20 starts at
        // offset 42. The number is drawn only when the height is above zero.
        if (power > 0) {
            method_25302(
                matrices,
                field_2776 + 8, field_2800 + 7 + h - power,
                u, v,
                w, power,
            )
            method_27535(
                matrices,
                field_22793,
                class_2561.method_30163(AwesomeUtils.humanReadable(field_2797.power)),
                field_2776 + 17 + 9, field_2800 + 47 + 7,
                AwesomeColors.white,
            )
        }
    }

    fun getPowerToDraw(power: Int): Int {
        val maxPx = 55 // px
        @Suppress("SameParameterValue")
        val maxPower = class_2741.field_12511.method_11898().max()
        // Multiplies before dividing so integer division keeps precision: power 4 of a maximum of
        // 10 gives 55 * 4 / 10 = 22 px. When 55 * power is below the maximum, the result is 0.
        return (maxPx * field_2797.power) / maxPower
    }

    abstract class Handler(
        screen: class_3917<*>,
        syncId: Int,
        inventories: InputOutput.Inventories,
        properties: class_3913,
    ) : AwesomeBlockScreen.Handler(screen, syncId, inventories, properties) {

        val power: Int
            get() = properties.method_17390(0)
        val progress: Int
            get() = properties.method_17390(1)
        /**
         * Float division, so progress 30 of duration 120 gives 0.25; a duration of 0 gives NaN or
         * infinity instead of throwing.
         */
        val percent: Float
            get() = progress.toFloat() / duration
        val duration: Int
            get() = properties.method_17390(2)
    }
}
