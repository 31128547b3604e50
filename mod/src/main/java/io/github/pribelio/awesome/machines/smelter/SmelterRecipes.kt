/*
 * Builds the smelter's recipe list: fourteen fixed recipes, each taking one input stack of count 1
 * and giving one output of count 1 with duration 20, plus three more when a config flag is on.
 * Each call to invoke returns a new mutable list, and Smelter.RECIPES calls it once, so the config
 * is read only at that moment.
 */
package io.github.pribelio.awesome.machines.smelter

import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.blocks.AwesomeBlocks
import io.github.pribelio.awesome.items.AwesomeItems
import io.github.pribelio.awesome.recipes.AwesomeRecipe
import io.github.pribelio.awesome.recipes.AwesomeRecipeType

import net.minecraft.class_1799
import net.minecraft.class_1802

object SmelterRecipes {
    /**
     * Private, so only this object tags recipes with this type, and every recipe here carries the
     * same instance.
     */
    private val SMELTING = AwesomeRecipeType<AwesomeRecipe<SmelterBlock.Entity>>()

    /**
     * Each input item appears in only one recipe, yet several outputs repeat: field_27022 comes
     * from Copper dust and from field_33401, field_8695 from Gold dust and field_33402, and
     * field_8620 from Iron dust and field_33400. Every input list holds exactly one stack, which
     * is what the check in Smelter's companion requires.
     */
    operator fun invoke() = mutableListOf(
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Coal.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8713, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Copper.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_27022, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Diamond.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8477, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Emerald.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8687, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Gold.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8695, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Iron.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8620, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Lapis.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8759, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(AwesomeItems.Quartz.dust, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8155, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(class_1802.field_33401, 1)),
            duration = 20,
            output = class_1799(class_1802.field_27022, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(class_1802.field_33402, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8695, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(class_1802.field_33400, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8620, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(class_1802.field_33506, 1)),
            duration = 20,
            output = class_1799(class_1802.field_27071, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(class_1802.field_33507, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8494, 1),
        ),
        AwesomeRecipe(
            type = SMELTING,
            inputs = listOf(class_1799(class_1802.field_33505, 1)),
            duration = 20,
            output = class_1799(class_1802.field_8773, 1),
        ),
    ).apply {
        // Read when invoke runs; with the flag on, the list grows from 14 to 17 entries, and a
        // later change to the flag leaves an already built list unchanged.
        if (Awesome.CONFIG.recipes.redstoneFluxFromRandomiumOre) {
            // All three Randomium blocks (deepslateOre, endOre, ore) give the same single Redstone
            // flux, with the same duration and counts as the fixed recipes.
            add(
                AwesomeRecipe(
                    type = SMELTING,
                    inputs = listOf(class_1799(AwesomeBlocks.Randomium.deepslateOre, 1)),
                    duration = 20,
                    output = class_1799(AwesomeItems.Redstone.flux, 1),
                )
            )
            add(
                AwesomeRecipe(
                    type = SMELTING,
                    inputs = listOf(class_1799(AwesomeBlocks.Randomium.endOre, 1)),
                    duration = 20,
                    output = class_1799(AwesomeItems.Redstone.flux, 1),
                )
            )
            add(
                AwesomeRecipe(
                    type = SMELTING,
                    inputs = listOf(class_1799(AwesomeBlocks.Randomium.ore, 1)),
                    duration = 20,
                    output = class_1799(AwesomeItems.Redstone.flux, 1),
                )
            )
        }
    }
}
