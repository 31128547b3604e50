/*
 * Two checks on living entities: whether another entity is looking at this one, and whether this
 * one is one of four humanoid types. The look check compares the watcher's normalized view
 * direction with the direction to this entity, then confirms with a sight call.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1309
import net.minecraft.class_1646
import net.minecraft.class_1657
import net.minecraft.class_243
import net.minecraft.class_3763
import net.minecraft.class_3989

fun class_1309.isBeingLookedAt(entity: class_1309): Boolean {
    val lookVector = entity.method_5828(1f).method_1029()
    val toTarget = class_243(
        method_23317() - entity.method_23317(),
        method_23320() - entity.method_23320(),
        method_23321() - entity.method_23321()
    )
    val distance = toTarget.method_1033()
    val dot = lookVector.method_1026(toTarget.method_1029())
    // the closer the target, the wider the accepted angle
    val atan = 1.0 - 0.025 / distance
    // The sight call runs only after the angle test passes.
    return if (dot > atan) entity.method_6057(this) else false
}

fun class_1309.isHumanoid(): Boolean =
    this is class_1657 || this is class_1646
            || this is class_3989 || this is class_3763
