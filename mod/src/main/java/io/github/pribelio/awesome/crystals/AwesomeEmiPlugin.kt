/*
 * A client-only EMI plugin that shows how each crystal is obtained. It creates one category for
 * all crystals and registers that category before adding recipes that point to it. Each crystal
 * then adds two one-step recipes: budding block to crystal, and crystal to its output stack.
 */
package io.github.pribelio.awesome.crystals

import dev.emi.emi.api.EmiPlugin
import dev.emi.emi.api.EmiRegistry
import dev.emi.emi.api.render.EmiTexture
import dev.emi.emi.api.stack.EmiStack

import io.github.pribelio.awesome.AwesomeCrystals
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.ext.id

import dev.emi.emi.api.recipe.EmiRecipeCategory

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1799

@Environment(EnvType.CLIENT)
class AwesomeEmiPlugin : EmiPlugin {
    override fun register(registry: EmiRegistry) {
        // List order affects only the category icon, which comes from the first entry. A crystal
        // left out of this list gets no recipes in EMI.
        val crystals = listOf(
                AwesomeCrystals.coal,
                AwesomeCrystals.copper,
                AwesomeCrystals.diamond,
                AwesomeCrystals.emerald,
                AwesomeCrystals.ender,
                AwesomeCrystals.glowstone,
                AwesomeCrystals.gold,
                AwesomeCrystals.iron,
                AwesomeCrystals.lapis,
                AwesomeCrystals.netherite,
                AwesomeCrystals.quartz,
                AwesomeCrystals.redstone,
        )
        // One category, budding_crystals, holds every crystal. Its icon is drawn from the first
        // budding block's item texture.
        val category = EmiRecipeCategory(AwesomeUtils.identifier("budding_crystals"),
                                         EmiStack.of(crystals.first().budding),
                                         EmiTexture(crystals.first().budding.method_8389().id(), 0, 0, 16, 16))
        registry.addCategory(category)
        // Twelve crystals give twenty-four recipes. Inputs are built with the single-argument
        // stack constructor, while it.output is passed through unchanged, so its own count is what
        // the output slot shows.
        crystals.forEach {
            registry.addRecipe(AwesomeEmiRecipe(category, class_1799(it.budding), class_1799(it.crystal)))
            registry.addRecipe(AwesomeEmiRecipe(category, class_1799(it.crystal), it.output))
        }
    }
}
