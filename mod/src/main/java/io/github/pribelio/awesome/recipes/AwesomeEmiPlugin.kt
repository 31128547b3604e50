/*
 * Registers the crusher, infuser, refinery and smelter recipes with EMI on the client side. For
 * each machine, register makes one category keyed by the machine id and adds it. It then registers
 * the machine's block as that category's workstation and adds every recipe of the machine as an
 * AwesomeEmiRecipe bound to the category. The category is added before the workstation and recipes
 * that point to it.
 */
package io.github.pribelio.awesome.recipes

import dev.emi.emi.api.EmiPlugin
import dev.emi.emi.api.EmiRegistry
import dev.emi.emi.api.recipe.EmiRecipeCategory
import dev.emi.emi.api.stack.EmiStack
import io.github.pribelio.awesome.machines.AwesomeMachine
import io.github.pribelio.awesome.machines.AwesomeMachines
import io.github.pribelio.awesome.machines.crusher.Crusher
import io.github.pribelio.awesome.machines.infuser.Infuser
import io.github.pribelio.awesome.machines.refinery.Refinery
import io.github.pribelio.awesome.machines.smelter.Smelter
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
class AwesomeEmiPlugin : EmiPlugin {
    override fun register(registry: EmiRegistry) {
        addWorkstationAndRecipes(registry, AwesomeMachines.crusher, Crusher.RECIPES)
        addWorkstationAndRecipes(registry, AwesomeMachines.infuser, Infuser.RECIPES)
        addWorkstationAndRecipes(registry, AwesomeMachines.refinery, Refinery.RECIPES)
        addWorkstationAndRecipes(registry, AwesomeMachines.smelter, Smelter.RECIPES)
    }

    /**
     * Two separate EMI stacks are built from machine.block.method_8389(), one as the category icon
     * and one as the workstation.
     */
    private fun addWorkstationAndRecipes(registry: EmiRegistry, machine: AwesomeMachine<*, *, *>, recipes: List<AwesomeRecipe<*>>) {
        // The same block stack serves as both icon and workstation.
        val category = EmiRecipeCategory(machine.id, EmiStack.of(machine.block.method_8389()))
        registry.addCategory(category)
        registry.addWorkstation(category, EmiStack.of(machine.block.method_8389()))
        // Each recipe gets its own AwesomeEmiRecipe sharing this category, so its id is prefixed
        // with this category's path.
        recipes.forEach { recipe -> registry.addRecipe(AwesomeEmiRecipe(category, recipe)) }
    }
}
