/*
 * Extends class_1263 with a slot-by-slot stack list and an insert that first tops up slots holding
 * the same item, then fills empty slots, changing the passed stack in place and returning what is
 * left.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1263
import net.minecraft.class_1799

fun class_1263.getStacks(): List<class_1799> = (0 until method_5439()).map { method_5438(it) }
fun class_1263.insert(itemStack: class_1799): class_1799 {
    (0 until method_5439())
        .filter { method_5438(it).method_7909() == itemStack.method_7909() }
        .forEach {
            if (!itemStack.method_7960()) {
                // Moves one item per pass, so a matching slot at 60 with a method_7914 limit of 64
                // takes at most 4.
                while (itemStack.method_7947() > 0 && method_5438(it).method_7947() < method_5438(it).method_7914()) {
                    method_5438(it).let { stack -> stack.method_7939(stack.method_7947() + 1) }
                    itemStack.method_7939(itemStack.method_7947() - 1)
                }
            }
        }
    (0 until method_5439())
        .filter { method_5438(it).method_7960() }
        .forEach {
            method_5447(it, itemStack.method_7972()) // aka copy
            itemStack.method_7939(0)
        }
    method_5431()
    return itemStack
}
