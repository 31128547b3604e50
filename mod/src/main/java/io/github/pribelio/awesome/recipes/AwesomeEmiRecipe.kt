/*
 * Shows one AwesomeRecipe in EMI. Each input stack becomes an ingredient that keeps its count, and
 * the recipe's method_8110 stack is the single output. The layout puts the input slots in a column
 * 18 pixels apart, with an arrow and the output slot to the right.
 */
package io.github.pribelio.awesome.recipes

import dev.emi.emi.api.recipe.EmiRecipe
import dev.emi.emi.api.recipe.EmiRecipeCategory
import dev.emi.emi.api.render.EmiTexture
import dev.emi.emi.api.stack.EmiIngredient
import dev.emi.emi.api.stack.EmiStack
import dev.emi.emi.api.widget.WidgetHolder
import io.github.pribelio.awesome.core.AwesomeUtils
import net.minecraft.class_1263
import net.minecraft.class_1856
import net.minecraft.class_2960

class AwesomeEmiRecipe(
    private val category: EmiRecipeCategory,
    private val recipe: AwesomeRecipe<out class_1263>,
) : EmiRecipe {
    private val output: List<EmiStack> = listOf(EmiStack.of(this.recipe.method_8110()))

    /**
     * Joins the category path and the recipe id path with an underscore: category crusher and
     * recipe iron_ore_raw_iron_2 give crusher_iron_ore_raw_iron_2.
     */
    override fun getId(): class_2960 = AwesomeUtils.identifier(this.category.id.method_12832() + "_" + this.recipe.method_8114().method_12832())
    override fun getCategory(): EmiRecipeCategory = this.category
    /**
     * The stack count becomes the ingredient amount as a Long, so a stack of 3 shows an amount of
     * 3.
     */
    override fun getInputs(): List<EmiIngredient> = this.recipe.inputs.map { EmiIngredient.of(class_1856.method_8101(it), it.method_7947().toLong()) }.toMutableList()
    override fun getOutputs(): List<EmiStack> = mutableListOf(EmiStack.of(this.recipe.method_8110()))
    /**
     * 76 fits the input column at x=0, the arrow at x=26 and an 18-pixel output slot at x=58.
     */
    override fun getDisplayWidth() = 76
    /**
     * One 18-pixel row per input, so three inputs give 54.
     */
    override fun getDisplayHeight() = 18 * this.recipe.inputs.size

    override fun addWidgets(holder: WidgetHolder) {
        this.getInputs().forEachIndexed { index, input -> holder.addSlot(input, 0, 0 + index * 18) }
        // holder.height / 2 - 9 centres an 18-pixel slot vertically; with height 54 the arrow and
        // output sit at y=18.
        if (this.getOutputs().size == 1) {
            holder.addTexture(EmiTexture.EMPTY_ARROW, 26, holder.height / 2 - 9)
            holder.addSlot(this.getOutputs().first(), 58, holder.height / 2 - 9).recipeContext(this)
        } else {
            holder.addTexture(EmiTexture.EMPTY_ARROW, 26, 1)
            this.getInputs().forEachIndexed { index, output ->
                holder.addSlot(output, 58, 0 + index * 18).recipeContext(this)
            }
        }
    }
}
