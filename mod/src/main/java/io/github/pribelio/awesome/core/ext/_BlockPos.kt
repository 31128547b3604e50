/*
 * Turns a block position into a double vector at its corner, or into a cube twice the radius wide
 * around its centre.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_243

/**
 * Keeps the corner with no offset, e.g. (2, 64, -3) gives (2.0, 64.0, -3.0).
 */
fun class_2338.toVec3d() = class_243(method_10263().toDouble(), method_10264().toDouble(), method_10260().toDouble())

/**
 * The centre is each coordinate plus 0.5, e.g. (2, 64, -3) gives (2.5, 64.5, -2.5).
 */
fun class_2338.toBox(radius: Double = 1.0) = class_238.method_30048(toVec3d().center(), radius * 2, radius * 2, radius * 2)
