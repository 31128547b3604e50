// Stand-in for EMI's widget holder: the slots and textures a recipe lays out.
package dev.emi.emi.api.widget

import dev.emi.emi.api.recipe.EmiRecipe
import dev.emi.emi.api.render.EmiTexture
import dev.emi.emi.api.stack.EmiIngredient

class SlotWidget(val ingredient: EmiIngredient, val x: Int, val y: Int) {
    var recipe: EmiRecipe? = null
    fun recipeContext(recipe: EmiRecipe) = apply { this.recipe = recipe }
}

class WidgetHolder(val width: Int, val height: Int) {
    val widgets = mutableListOf<Any>()

    fun addSlot(ingredient: EmiIngredient, x: Int, y: Int) = SlotWidget(ingredient, x, y).also { widgets += it }
    /**
     * Returns nothing, unlike EMI's, which returns the texture widget it adds.
     */
    fun addTexture(texture: EmiTexture, x: Int, y: Int) { widgets += Triple(texture, x, y) }
}
