/*
 * Adapts one AwesomeRecipe to EMI's recipe interface under a given category: inputs become
 * ingredients carrying their stack counts, the output becomes an EMI stack, and addWidgets lays
 * out an input column, an arrow and an output slot.
 */
package io.github.pribelio.awesome.machines

import dev.emi.emi.api.recipe.EmiRecipe
import dev.emi.emi.api.recipe.EmiRecipeCategory
import dev.emi.emi.api.render.EmiTexture
import dev.emi.emi.api.stack.EmiIngredient
import dev.emi.emi.api.stack.EmiStack
import dev.emi.emi.api.widget.WidgetHolder
import io.github.pribelio.awesome.recipes.AwesomeRecipe
import io.github.pribelio.awesome.core.AwesomeUtils
import net.minecraft.class_1263
import net.minecraft.class_1856
import net.minecraft.class_2960

class AwesomeEmiRecipe(
    private val category: EmiRecipeCategory,
    private val recipe: AwesomeRecipe<out class_1263>,
) : EmiRecipe {
    /**
     * Joins the category id's path and the recipe id's path with an underscore, so one recipe
     * shown in two categories gets two distinct ids.
     */
    override fun getId(): class_2960 = AwesomeUtils.identifier("${category.id.method_12832()}_${recipe.method_8114().method_12832()}")
    override fun getCategory(): EmiRecipeCategory = category
    override fun getInputs(): MutableList<EmiIngredient> = recipe.inputs.map { EmiIngredient.of(class_1856.method_8101(it), it.method_7947().toLong()) }.toMutableList()
    override fun getOutputs(): MutableList<EmiStack> = listOf(EmiStack.of(recipe.method_8110())).toMutableList()
    override fun getDisplayWidth(): Int = 18 + 40 + 18
    /**
     * One 18-pixel row per input, so three inputs give a height of 54.
     */
    override fun getDisplayHeight(): Int = 18 * recipe.inputs.size

    override fun addWidgets(holder: WidgetHolder) {
        inputs.forEachIndexed { index, item -> holder.addSlot(item, 0, 0 + index * 18) }
        if (outputs.size == 1) {
            // Subtracting 9 centres the 18-pixel slot vertically: a height of 54 puts the arrow
            // and output at y 18, beside the middle input.
            holder.addTexture(EmiTexture.EMPTY_ARROW, 18 + 8, holder.height / 2 - 9)
            holder.addSlot(outputs.first(), 18 + 40, holder.height / 2 - 9).recipeContext(this)
        } else {
            holder.addTexture(EmiTexture.EMPTY_ARROW, 18 + 8, 0 + 1)
            inputs.forEachIndexed { index, item -> holder.addSlot(item, 18 + 40, 0 + index * 18).recipeContext(this) }
        }
    }
}
