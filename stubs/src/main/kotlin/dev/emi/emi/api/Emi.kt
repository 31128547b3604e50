// Stand-in for EMI's plugin API: plugins register categories, workstations and recipes, which
// the registry keeps.
package dev.emi.emi.api

import dev.emi.emi.api.recipe.EmiRecipe
import dev.emi.emi.api.recipe.EmiRecipeCategory
import dev.emi.emi.api.stack.EmiIngredient

interface EmiPlugin {
    fun register(registry: EmiRegistry)
}

class EmiRegistry {
    val categories = mutableListOf<EmiRecipeCategory>()
    val workstations = mutableListOf<Pair<EmiRecipeCategory, EmiIngredient>>()
    val recipes = mutableListOf<EmiRecipe>()

    fun addCategory(category: EmiRecipeCategory) { categories += category }
    fun addWorkstation(category: EmiRecipeCategory, workstation: EmiIngredient) { workstations += category to workstation }
    fun addRecipe(recipe: EmiRecipe) { recipes += recipe }
}
