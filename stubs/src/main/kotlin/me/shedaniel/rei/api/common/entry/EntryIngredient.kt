// Stand-in for REI's entry ingredient: the stacks an ingredient stands for.
package me.shedaniel.rei.api.common.entry

import net.minecraft.class_1799

class EntryIngredient(val stacks: List<class_1799>)
