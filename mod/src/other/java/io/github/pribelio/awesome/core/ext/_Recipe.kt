/*
 * Checks whether a list of stacks can supply a recipe's ingredients. It returns 1 on success or a
 * negative code naming the stage that failed.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1277
import net.minecraft.class_1799
import net.minecraft.class_1860

fun class_1860<*>.test(stacks: List<class_1799>): Int {
    val inventory: class_1277 = class_1277(stacks.count())
    for (stack in stacks) {
        inventory.method_5491(stack)
    }
    // An empty list, for example, returns -1 here.
    if (inventory.method_5442()) {
        return -1
    }
    // This returns -2 when some ingredient matches no stack at all.
    if (method_8117().any { ingredient ->
            inventory.stacks.none { ingredient.method_8093(it) }
        }) {
        return -2
    }
    // Each ingredient removes one item from the first slot it matches, so ingredients cannot share
    // one item, and a later ingredient left with no match returns -3.
    for (ingredient in method_8117()) {
        val index = inventory.stacks.indexOfFirst { ingredient.method_8093(it) }
        if (index < 0) {
            return -3
        }
        inventory.method_5434(index, 1)
    }
    return 1
}
