// Stand-in for REI's display.
package me.shedaniel.rei.api.common.display

import me.shedaniel.rei.api.common.category.CategoryIdentifier
import me.shedaniel.rei.api.common.entry.EntryIngredient

interface Display {
    fun getCategoryIdentifier(): CategoryIdentifier<*>
    fun getInputEntries(): MutableList<EntryIngredient>
    fun getOutputEntries(): MutableList<EntryIngredient>
}
