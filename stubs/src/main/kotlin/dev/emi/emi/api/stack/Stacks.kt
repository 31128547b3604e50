// Stand-in for EMI's ingredients and stacks: what items, and how many.
package dev.emi.emi.api.stack

import dev.emi.emi.api.render.EmiRenderable
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1935

interface EmiIngredient : EmiRenderable {
    fun getEmiStacks(): List<EmiStack>
    fun getAmount(): Long

    companion object {
        /**
         * Always wraps the matching stacks, even none or one, whereas EMI gives its empty stack
         * for none and the single stack itself for one.
         */
        fun of(ingredient: class_1856, amount: Long): EmiIngredient = Ingredient(ingredient.method_8105().map { EmiStack.of(it.method_7909(), amount) }, amount)
    }

    private class Ingredient(private val stacks: List<EmiStack>, private val amount: Long) : EmiIngredient {
        override fun getEmiStacks() = stacks
        override fun getAmount() = amount
        override fun toString() = stacks.joinToString("|")
    }
}

class EmiStack private constructor(val item: class_1792, private val amount: Long) : EmiIngredient {
    override fun getEmiStacks() = listOf(this)
    override fun getAmount() = amount
    override fun toString() = "$amount $item"

    companion object {
        fun of(stack: class_1799) = EmiStack(stack.method_7909(), stack.method_7947().toLong())
        fun of(item: class_1935, amount: Long = 1) = EmiStack(item.method_8389(), amount)
    }
}
