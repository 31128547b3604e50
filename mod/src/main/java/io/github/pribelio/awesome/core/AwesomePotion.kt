/*
 * Builds a single-effect potion and, in its init block, registers it and adds its brewing recipe.
 */
package io.github.pribelio.awesome.core

import io.github.pribelio.awesome.mixins.recipes.BrewingRecipeRegistryMixin
import net.minecraft.class_1293
import net.minecraft.class_1792
import net.minecraft.class_1842
import net.minecraft.class_1847
import net.minecraft.class_2378

/**
 * The potion awesome:<name>, brewed from the awkward potion with the ingredient.
 */
class AwesomePotion(name: String, ingredient: class_1792, effect: class_1293) : class_1842(effect) {

    /**
     * Registration comes before the recipe, so the potion is already in the registry when the
     * recipe refers to it.
     */
    init {
        class_2378.method_10230(class_2378.field_11143, AwesomeUtils.identifier(name), this)
        BrewingRecipeRegistryMixin.registerPotionRecipe(class_1847.field_8999, ingredient, this)
    }
}
