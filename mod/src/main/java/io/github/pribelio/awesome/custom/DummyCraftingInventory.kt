/*
 * Builds a class_1715 over a stack list supplied by the caller, backed by a handler whose
 * overrides do nothing, and answers emptiness, item and count queries by scanning getStacks.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.core.ext.getStacks
import io.github.pribelio.awesome.mixins.recipes.CraftingInventoryMixin
import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1703
import net.minecraft.class_1715
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2371

@Suppress("CAST_NEVER_SUCCEEDS", "LeakingThis")
class DummyCraftingInventory(width: Int, height: Int, stacks: class_2371<class_1799>) : class_1715(DummyHandler(), width, height), class_1263 {

    /**
     * Runs after the superclass constructor and swaps in the given stacks through the mixin
     * interface, which the cast reaches only at runtime.
     */
    init {
        (this as CraftingInventoryMixin).setStacks(stacks)
    }

    override fun method_5442(): Boolean = getStacks().all { it.method_7960() }
    override fun method_18862(items: Set<class_1792>): Boolean = getStacks().any { itemStack -> items.contains(itemStack.method_7909()) }
    override fun method_18861(item: class_1792): Int = getStacks().count { itemStack -> itemStack.method_7909() == item }
    /**
     * A slot accepts a stack only while it is empty, whatever the stack holds.
     */
    override fun method_5437(slot: Int, stack: class_1799): Boolean = method_5438(slot).method_7960()
    override fun method_5444(): Int = 1

    private class DummyHandler : class_1703(null, 0) {
        override fun method_7597(player: class_1657) = false
        override fun method_7601(player: class_1657, index: Int): class_1799 = class_1799.field_8037
        override fun method_7609(inventory: class_1263) {}
    }
}
