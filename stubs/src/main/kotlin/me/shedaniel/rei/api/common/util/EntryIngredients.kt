// Stand-in for REI's entry ingredient helpers.
package me.shedaniel.rei.api.common.util

import me.shedaniel.rei.api.common.entry.EntryIngredient
import net.minecraft.class_1856

object EntryIngredients {
    fun ofIngredient(ingredient: class_1856) = EntryIngredient(ingredient.method_8105().toList())
}
