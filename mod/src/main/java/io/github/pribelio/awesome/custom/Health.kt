/*
 * Halves a health value and rounds it, so 7.0 gives 3.5, which rounds up to 4, then passes it with
 * bounds 0 and 20 to class_3532.method_15340.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.class_3532
import kotlin.math.roundToInt

object Health {
    private const val HEARTS = 10
    private const val MIN = 0
    private const val MAX = HEARTS * 2

    fun hearts(health: Float): Int {
        return class_3532.method_15340((health / 2).roundToInt(), MIN, MAX)
    }
}
