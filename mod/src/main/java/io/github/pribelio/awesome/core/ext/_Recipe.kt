package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1277
import net.minecraft.class_1799
import net.minecraft.class_1860

// 1 on match, -1 without input, -2 when an ingredient is missing, -3 when the inputs run out
fun class_1860<*>.test(stacks: List<class_1799>): Int {
    val inventory = class_1277(stacks.size)
    stacks.forEach { inventory.method_5491(it) }
    if (inventory.method_5442()) {
        return -1
    }
    // Returns before consuming anything if some ingredient matches no stack at all.
    if (method_8117().any { input -> inventory.field_5828.none { input.method_8093(it) } }) {
        return -2
    }
    // Each ingredient takes one unit from the first matching slot, so two ingredients sharing a
    // single one-item stack give -3.
    method_8117().forEach { input ->
        val slot = inventory.field_5828.indexOfFirst { input.method_8093(it) }
        if (slot < 0) {
            return -3
        }
        inventory.method_5434(slot, 1)
    }
    return 1 // match
}
