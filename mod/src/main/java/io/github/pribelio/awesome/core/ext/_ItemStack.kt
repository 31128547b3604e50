package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1799

/**
 * Whether this stack can take the other: the same item, with room left for its count.
 */
fun class_1799.canInsert(other: class_1799): Boolean =
    method_7909() == other.method_7909() && method_7947() + other.method_7947() <= method_7914()

fun class_1799.copy(count: Int): class_1799 = method_7972().also { it.method_7939(count) }
