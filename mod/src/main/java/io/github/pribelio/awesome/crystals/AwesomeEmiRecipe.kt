/*
 * A one-step EMI recipe from one input stack to one output stack. It is drawn as input slot, arrow
 * and output slot in a 76 by 18 area. Its id joins the two items' registry paths, so each input
 * and output item pair maps to a single id.
 */
package io.github.pribelio.awesome.crystals

import dev.emi.emi.api.recipe.EmiRecipe
import dev.emi.emi.api.recipe.EmiRecipeCategory
import dev.emi.emi.api.render.EmiTexture
import dev.emi.emi.api.stack.EmiIngredient
import dev.emi.emi.api.stack.EmiStack
import dev.emi.emi.api.widget.WidgetHolder

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.ext.id

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_2960

class AwesomeEmiRecipe(private val category: EmiRecipeCategory, private val input: class_1799, private val output: class_1799) : EmiRecipe {
    override fun getId(): class_2960 {
        // For example, an input path x and an output path y give the path x_y under the mod's
        // namespace.
        return AwesomeUtils.identifier("${input.method_7909().id().method_12832()}_${output.method_7909().id().method_12832()}")
    }

    override fun getCategory(): EmiRecipeCategory {
        return category
    }

    override fun getInputs(): MutableList<EmiIngredient> {
        // The displayed amount is the input stack's own count, converted to Long.
        return mutableListOf(EmiIngredient.of(class_1856.method_8101(input), input.method_7947().toLong()))
    }

    override fun getOutputs(): MutableList<EmiStack> {
        return mutableListOf(EmiStack.of(output.method_7972()))
    }

    override fun getDisplayWidth(): Int {
        return 76
    }

    override fun getDisplayHeight(): Int {
        return 18
    }

    override fun addWidgets(holder: WidgetHolder) {
        holder.addSlot(inputs.first(), 0, 0)
        // If the holder height is the display height of 18, then 18 / 2 - 9 is 0, so the arrow and
        // output share the top row. The output slot at x 58 plus its width of 18 ends at the
        // display width of 76.
        holder.addTexture(EmiTexture.EMPTY_ARROW, 26, holder.height / 2 - 9)
        holder.addSlot(outputs.first(), 58, holder.height / 2 - 9).recipeContext(this)
    }
}
