/*
 * Builds the refinery's recipe table. Each call to invoke fills a new mutable list with eighteen
 * recipes, all of type REFINING. Every recipe takes a stack of one item, has a duration of 20 and
 * outputs 16 chips of one material. Several different inputs lead to the same chip. Gold chips
 * come from three inputs, and quartz chips come from only one. Most other chip types come from two
 * inputs.
 */
package io.github.pribelio.awesome.machines.refinery

import io.github.pribelio.awesome.items.AwesomeItems
import io.github.pribelio.awesome.recipes.AwesomeRecipe
import io.github.pribelio.awesome.recipes.AwesomeRecipeType

import net.minecraft.class_1799
import net.minecraft.class_1802

object RefineryRecipes {

    /**
     * Holds one private type instance that every recipe in this list shares. It is created once,
     * when the object is initialised.
     */
    private val REFINING = AwesomeRecipeType<AwesomeRecipe<RefineryBlock.Entity>>()

    /**
     * Returns a fresh list on every call, typed as read-only List. Refinery.RECIPES calls this
     * only once and keeps the result. Each input list holds exactly one stack, which the size
     * check in Refinery requires.
     */
    operator fun invoke(): List<AwesomeRecipe<RefineryBlock.Entity>> = mutableListOf<AwesomeRecipe<RefineryBlock.Entity>>().also {
        // Each recipe turns one input item into 16 chips. For example, four runs turn four input
        // items into 64 chips.
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8476, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Coal.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_27018, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Copper.chip, 16),
        ))
        // Coal chips again, from a different input item than the first recipe.
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29212, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Coal.chip, 16),
        ))
        // A second copper chip recipe with another input item.
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29211, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Copper.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29022, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Diamond.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29216, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Emerald.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29019, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Gold.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29020, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Iron.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29021, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Lapis.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_29023, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Redstone.chip, 16),
        ))
        // Diamond chips from a second input. Emerald, gold, iron and lapis also get second inputs
        // in the recipes that follow.
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8787, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Diamond.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8837, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Emerald.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8775, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Gold.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8599, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Iron.chip, 16),
        ))
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8809, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Lapis.chip, 16),
        ))
        // A third input that yields gold chips.
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_23140, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Gold.chip, 16),
        ))
        // The only recipe that outputs quartz chips.
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8702, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Quartz.chip, 16),
        ))
        // The second redstone chip recipe and the last entry in the list.
        it.add(AwesomeRecipe(
            type = REFINING,
            inputs = listOf(class_1799(class_1802.field_8604, 1)),
            duration = 20,
            output = class_1799(AwesomeItems.Redstone.chip, 16),
        ))
    }
}
