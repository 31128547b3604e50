/*
 * Rebuilds an identifier from an item's translation key, e.g. "item.mod.sword" gives namespace
 * "mod" and path "sword"; only the first and last dot-separated pieces after the prefix are used.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1792
import net.minecraft.class_2960

fun class_1792.id(): class_2960 {
    // translation key is "item.<namespace>.<path>"
    val key = method_7876().split(".").drop(1)
    return class_2960(key.first(), key.last())
}
