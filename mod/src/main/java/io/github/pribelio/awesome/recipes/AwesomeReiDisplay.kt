/*
 * Exposes one AwesomeRecipe to REI under the category passed in, building new mutable lists on
 * each call.
 */
package io.github.pribelio.awesome.recipes

import me.shedaniel.rei.api.common.category.CategoryIdentifier
import me.shedaniel.rei.api.common.display.Display
import me.shedaniel.rei.api.common.entry.EntryIngredient
import me.shedaniel.rei.api.common.util.EntryIngredients
import net.minecraft.class_1856

class AwesomeReiDisplay(
    val category: CategoryIdentifier<*>,
    val recipe: AwesomeRecipe<*>,
) : Display {
    override fun getCategoryIdentifier(): CategoryIdentifier<*> = this.category

    override fun getInputEntries(): MutableList<EntryIngredient> = this.recipe.inputs.map { input ->
        EntryIngredients.ofIngredient(class_1856.method_8101(input))
    }.toMutableList()

    /**
     * Both inputs and output pass through class_1856.method_8101 before
     * EntryIngredients.ofIngredient, and the output list holds exactly one entry.
     */
    override fun getOutputEntries(): MutableList<EntryIngredient> = mutableListOf(EntryIngredients.ofIngredient(class_1856.method_8101(this.recipe.method_8110())))
}
