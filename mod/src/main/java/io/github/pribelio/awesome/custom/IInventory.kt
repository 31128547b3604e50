/*
 * Supplies default inventory behaviour backed by the items list an implementer provides, so size,
 * emptiness, reads, removals and writes all go through that list. Reading a slot outside the list
 * gives the empty stack instead of throwing, while writes index the list directly. Only a removal
 * that takes something calls method_5431; setting and clearing do not.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.class_1262
import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_2371

interface IInventory : class_1263 {
    val items: class_2371<class_1799>

    override fun method_5439(): Int {
        return items.size
    }

    override fun method_5442(): Boolean {
        return items.all { it.method_7960() }
    }

    override fun method_5438(slot: Int): class_1799 {
        return items.getOrNull(slot) ?: class_1799.field_8037
    }

    override fun method_5434(slot: Int, count: Int): class_1799 {
        return class_1262.method_5430(items, slot, count).also {
            if (it.method_7960().not()) {
                method_5431()
            }
        }
    }

    override fun method_5441(slot: Int): class_1799 {
        return class_1262.method_5428(items, slot)
    }

    override fun method_5447(slot: Int, stack: class_1799) {
        items[slot] = stack
        // A stack above its own maximum count is cut down to that maximum after it is stored.
        if (stack.method_7947() > stack.method_7914()) {
            stack.method_7939(stack.method_7914())
        }
    }

    override fun method_5448() {
        items.clear()
    }

    /**
     * Every player passes this check.
     */
    override fun method_5443(player: class_1657): Boolean {
        return true
    }
}
