/*
 * Builds one crusher recipe per material, turning one chip into one powder over 20 progress steps.
 * All the recipes share a single recipe type.
 */
package io.github.pribelio.awesome.machines.crusher

import io.github.pribelio.awesome.items.AwesomeItems
import io.github.pribelio.awesome.recipes.AwesomeRecipe
import io.github.pribelio.awesome.recipes.AwesomeRecipeType
import net.minecraft.class_1799

/**
 * Each material's chip gives its powder: the step between the refinery and the infuser.
 */
object CrusherRecipes {

    private val CRUSHING = AwesomeRecipeType<AwesomeRecipe<CrusherBlock.Entity>>()

    /**
     * Each call maps the nine materials to a new list of nine recipes.
     */
    operator fun invoke(): List<AwesomeRecipe<CrusherBlock.Entity>> = AwesomeItems.materials.map { material ->
        AwesomeRecipe(
            type = CRUSHING,
            inputs = listOf(class_1799(material.chip, 1)),
            duration = 20,
            output = class_1799(material.powder, 1),
        )
    }
}
