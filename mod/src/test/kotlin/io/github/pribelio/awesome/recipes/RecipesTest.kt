/*
 * Checks the recipe-viewer plugins against the four machines' recipe lists. The EMI side is read
 * from a lazily started client game, and the REI side from one display built directly.
 */
package io.github.pribelio.awesome.recipes

import io.github.pribelio.awesome.machines.AwesomeMachines
import io.github.pribelio.awesome.machines.crusher.Crusher
import io.github.pribelio.awesome.machines.infuser.Infuser
import io.github.pribelio.awesome.machines.refinery.Refinery
import io.github.pribelio.awesome.machines.smelter.Smelter
import io.github.pribelio.awesome.startGame
import me.shedaniel.rei.api.common.category.CategoryIdentifier
import net.minecraft.class_2960
import kotlin.test.Test
import kotlin.test.assertEquals

class RecipesTest {
    companion object {
        /**
         * The client game is started once and its EMI registration is read from it; the !! makes
         * the tests fail if the game exposes none.
         */
        val emi by lazy { startGame("client").emi!! }
    }

    @Test
    fun `the EMI plugin shows one category a machine, its block as workstation, and one recipe a machine recipe`() {
        val machines = listOf(AwesomeMachines.crusher to Crusher.RECIPES, AwesomeMachines.infuser to Infuser.RECIPES, AwesomeMachines.refinery to Refinery.RECIPES, AwesomeMachines.smelter to Smelter.RECIPES)
        // For each machine the test expects exactly one category with the machine's id and the
        // machine's block alone, as one item, as its workstation. It also expects as many shown
        // recipes as the machine has, with no two sharing an id.
        machines.forEach { (machine, recipes) ->
            val category = emi.categories.single { it.id == machine.id }
            assertEquals(listOf("1 ${machine.id}"), emi.workstations.filter { it.first == category }.map { it.second.toString() })
            val shown = emi.recipes.filter { it.category == category }
            assertEquals(recipes.size, shown.size)
            assertEquals(shown.size, shown.map { it.id }.distinct().size)
        }
        val flux = emi.recipes.single { it.id == class_2960("awesome", "infuser_lapis_dust_flux_2") }
        assertEquals(listOf("1 awesome:lapis_dust", "1 awesome:redstone_dust", "2 awesome:flux"), (flux.inputs + flux.outputs).map { it.toString() })
        assertEquals(36, flux.displayHeight)
    }

    @Test
    fun `a REI display gives a recipe's inputs and output as entries, counts kept`() {
        // Touching emi starts the shared game first if no earlier test has done so, so it is
        // running before the display is built.
        emi
        val display = AwesomeReiDisplay(CategoryIdentifier<Any>(AwesomeMachines.refinery.id), Refinery.RECIPES.first())
        // Each entry becomes its list of stacks as count and item. One input and one output
        // therefore give two one-element lists, with their counts kept.
        val entries = (display.getInputEntries() + display.getOutputEntries()).map { it.stacks.map { s -> "${s.method_7947()} ${s.method_7909()}" } }
        assertEquals(listOf(listOf("1 minecraft:coal_ore"), listOf("16 awesome:coal_chip")), entries)
    }
}
