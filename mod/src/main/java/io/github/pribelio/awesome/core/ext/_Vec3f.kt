/*
 * Widens each float component of a class_1160 to double to build a class_243.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1160
import net.minecraft.class_243

fun class_1160.toVec3d() = class_243(
    method_4943().toDouble(),
    method_4945().toDouble(),
    method_4947().toDouble()
)
