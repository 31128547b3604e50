/*
 * Conversions from a class_243: snapping to the centre of the nearest whole-number cell, and
 * copying its three components into a class_1160 or a class_2338.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1160
import net.minecraft.class_2338
import net.minecraft.class_243
import kotlin.math.roundToInt

/**
 * Rounds rather than floors, so 2.4 becomes 2.5 but 2.6 becomes 3.5.
 */
fun class_243.center() = class_243(
    field_1352.roundToInt() + 0.5,
    field_1351.roundToInt() + 0.5,
    field_1350.roundToInt() + 0.5
)

fun class_243.toVec3f() = class_1160(
    field_1352.toFloat(),
    field_1351.toFloat(),
    field_1350.toFloat()
)

fun class_243.toBlockPos() = class_2338(
    field_1352,
    field_1351,
    field_1350
)
