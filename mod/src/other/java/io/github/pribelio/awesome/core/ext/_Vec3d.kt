/*
 * Rounds each coordinate to the nearest integer and adds 0.5, so 2.6 becomes 3.5.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_243
import kotlin.math.roundToInt

fun class_243.center(): class_243 {
    return class_243(field_1352.roundToInt() + 0.5, field_1351.roundToInt() + 0.5, field_1350.roundToInt() + 0.5)
}
