/*
 * Narrows the inherited stack check so a stack passes only when its item equals filter and the
 * parent class's own check also passes.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.class_1263
import net.minecraft.class_1735
import net.minecraft.class_1799
import net.minecraft.class_1935

class FilteredSlot(inventory: class_1263, index: Int, x: Int, y: Int, val filter: class_1935) : class_1735(inventory, index, x, y) {
    override fun method_7680(stack: class_1799): Boolean {
        return stack.method_7909() == filter && super.method_7680(stack)
    }
}
