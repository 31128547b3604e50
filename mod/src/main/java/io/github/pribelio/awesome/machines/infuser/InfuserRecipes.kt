/*
 * Builds the infuser's recipe list. Each call returns a new mutable list of ten recipes, all of
 * the INFUSING type, each taking two stacks of count 1 with a duration of 20 and giving a stack of
 * count 2. Nine recipes turn two powders of one material into dust of that same material. The last
 * combines lapis dust with redstone dust into redstone flux. Infuser calls this once for its
 * RECIPES and checks that every recipe has two inputs.
 */
package io.github.pribelio.awesome.machines.infuser

import io.github.pribelio.awesome.items.AwesomeItems
import io.github.pribelio.awesome.recipes.AwesomeRecipe
import io.github.pribelio.awesome.recipes.AwesomeRecipeType
import net.minecraft.class_1799

/**
 * Because this is an object with operator invoke, InfuserRecipes() reads like a constructor call
 * but runs invoke on the single instance.
 */
object InfuserRecipes {
    /**
     * One type instance is created with the object and reused by every recipe below, so all ten
     * recipes share the same AwesomeRecipeType.
     */
    private val INFUSING = AwesomeRecipeType<AwesomeRecipe<InfuserBlock.Entity>>()

    /**
     * New lists and item stacks are made on every call, so changes to one returned list or its
     * stacks never reach another. Recipes keep the listed order, which puts the mixed lapis and
     * redstone recipe last. That recipe consumes outputs of two earlier ones: Lapis.dust from the
     * lapis recipe and Redstone.dust from the redstone recipe.
     */
    operator fun invoke() = mutableListOf(
        // CoalPowder CoalPowder -> CoalDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Coal.powder, 1),
                class_1799(AwesomeItems.Coal.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Coal.dust, 2),
        ),
        // CopperPowder CopperPowder -> CopperDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Copper.powder, 1),
                class_1799(AwesomeItems.Copper.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Copper.dust, 2),
        ),
        // DiamondPowder DiamondPowder -> DiamondDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Diamond.powder, 1),
                class_1799(AwesomeItems.Diamond.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Diamond.dust, 2),
        ),
        // EmeraldPowder EmeraldPowder -> EmeraldDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Emerald.powder, 1),
                class_1799(AwesomeItems.Emerald.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Emerald.dust, 2),
        ),
        // GoldPowder GoldPowder -> GoldDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Gold.powder, 1),
                class_1799(AwesomeItems.Gold.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Gold.dust, 2),
        ),
        // IronPowder IronPowder -> IronDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Iron.powder, 1),
                class_1799(AwesomeItems.Iron.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Iron.dust, 2),
        ),
        // LapisPowder LapisPowder -> LapisDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Lapis.powder, 1),
                class_1799(AwesomeItems.Lapis.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Lapis.dust, 2),
        ),
        // QuartzPowder QuartzPowder -> QuartzDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Quartz.powder, 1),
                class_1799(AwesomeItems.Quartz.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Quartz.dust, 2),
        ),
        // RedstonePowder RedstonePowder -> RedstoneDust
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Redstone.powder, 1),
                class_1799(AwesomeItems.Redstone.powder, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Redstone.dust, 2),
        ),
        // LapisDust RedstoneDust -> RedstoneFlux
        AwesomeRecipe(
            type = INFUSING,
            inputs = listOf(
                class_1799(AwesomeItems.Lapis.dust, 1),
                class_1799(AwesomeItems.Redstone.dust, 1),
            ),
            duration = 20,
            output = class_1799(AwesomeItems.Redstone.flux, 2),
        ),
    )
}
