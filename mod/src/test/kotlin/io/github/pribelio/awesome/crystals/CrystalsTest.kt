/*
 * Starts one client game with a config giving the diamond and copper crystals output counts of 3
 * and 2. It then checks the twelve crystal kinds: their blocks and items, growth on random ticks,
 * where a crystal may stand, its drop, and the EMI recipes. Draw fixes the random source, so
 * growth can be forced or refused.
 */
package io.github.pribelio.awesome.crystals

import io.github.pribelio.awesome.AwesomeCrystals
import io.github.pribelio.awesome.startGame
import net.fabricmc.loader.impl.StandInLoader
import net.minecraft.*
import org.junit.jupiter.api.BeforeAll
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class CrystalsTest {

    companion object {
        lateinit var game: StandInLoader.Game
        val world get() = game.player.field_6002 as class_3218
        val crystals get() = with(AwesomeCrystals) { listOf(coal, copper, diamond, emerald, ender, glowstone, gold, iron, lapis, netherite, quartz, redstone) }

        /**
         * BeforeAll runs once before the tests, so they share the game and its world.
         */
        @JvmStatic @BeforeAll
        fun start() { game = startGame(side = "client", config = """{ "crystals": { "diamond": 3, "copper": 2 } }""") }
    }

    /** A random source whose every draw is `value`; it keeps the last bound asked for. */
    class Draw(private val value: Int) : class_5819() {
        var bound = 0
        /**
         * Returns the fixed value whatever the bound, after noting the bound.
         */
        override fun nextInt(bound: Int) = value.also { this.bound = bound }
    }

    @Test
    fun `each of the twelve crystals has its budding and crystal blocks and items`() {
        val names = listOf("coal", "copper", "diamond", "emerald", "ender", "glowstone", "gold", "iron", "lapis", "netherite", "quartz", "redstone")
        assertEquals(names.flatMap { listOf("awesome:budding_${it}_crystal", "awesome:${it}_crystal") },
                     crystals.flatMap { listOf(it.budding, it.crystal) }.map { class_2378.field_11146.method_10221(it).toString() })
        // Both blocks of each kind give an item of class_1747.
        assertTrue(crystals.all { it.budding.method_8389() is class_1747 && it.crystal.method_8389() is class_1747 })
    }

    @Test
    fun `a random tick grows a crystal one time in five into empty neighbours only`() {
        val crystal = AwesomeCrystals.iron
        val pos = class_2338(5, 64, 5)
        world.method_8501(pos, crystal.budding.method_9564())
        world.method_8501(pos.method_10093(class_2350.field_11043), class_2246.field_10441.method_9564())
        val miss = Draw(1)
        repeat(100) { world.method_8320(pos).method_26199(world, pos, miss) }
        // Bound 5 means a draw of 0 out of five grows, so drawing 1 grows nothing.
        assertEquals(5, miss.bound)
        assertTrue(class_2350.values().none { world.method_8320(pos.method_10093(it)).method_26204() == crystal.crystal })
        repeat(200) { world.method_8320(pos).method_26199(world, pos, Draw(0)) }
        // In direction order down, up, north, south, west, east: the block below and the block set
        // to the north stay, while up, south, west and east, empty before, now hold crystals.
        assertEquals(listOf(class_2246.field_10340, crystal.crystal, class_2246.field_10441, crystal.crystal, crystal.crystal, crystal.crystal),
                     class_2350.values().map { world.method_8320(pos.method_10093(it)).method_26204() })
        // The crystal grown above can stand where it is.
        assertTrue(world.method_8320(pos.method_10084()).method_26184(world, pos.method_10084()))
    }

    @Test
    fun `a crystal holds only against a budding block behind it and drops the configured output`() {
        val crystal = AwesomeCrystals.diamond
        val pos = class_2338(-5, 65, -5)
        world.method_8501(pos.method_10074(), crystal.budding.method_9564())
        val up = crystal.crystal.method_9564().method_11657(class_2741.field_12525, class_2350.field_11036)
        assertTrue(up.method_26184(world, pos))
        // Moved one block east, or one down and one south, the up-facing crystal has no budding
        // block below it.
        assertFalse(up.method_26184(world, pos.method_10069(1, 0, 0)))
        assertFalse(up.method_26184(world, pos.method_10069(0, -1, 1)))
        // Facing east, the block behind it is empty.
        assertFalse(crystal.crystal.method_9564().method_11657(class_2741.field_12525, class_2350.field_11034).method_26184(world, pos))
        world.method_8501(pos, up)
        game.player.field_13974.method_14266(pos)
        val drop = world.entities.filterIsInstance<class_1542>().single().method_6983()
        // Breaking it drops one stack of count 3, the diamond entry of the config.
        assertEquals(class_1802.field_8477 to 3, drop.method_7909() to drop.method_7947())
    }

    @Test
    fun `EMI shows budding to crystal and crystal to output for each crystal`() {
        val emi = game.emi!!
        assertEquals(listOf("awesome:budding_crystals"), emi.categories.map { it.id.toString() }.filter { "crystal" in it })
        val recipes = emi.recipes.filter { it.category.id.toString() == "awesome:budding_crystals" }
            .map { it.inputs.single().getEmiStacks().single().item to it.outputs.single().let { out -> out.item to out.getAmount() } }
        // Recipes come two per kind in list order, so index 3 is copper's crystal, whose output
        // count 2 comes from the config.
        assertEquals(class_1802.field_33401 to 2L, recipes[3].second)
        // Each budding block gives its crystal once, and each crystal gives its output at its
        // count.
        assertEquals(crystals.flatMap { listOf(it.budding.method_8389() to (it.crystal.method_8389() to 1L), it.crystal.method_8389() to (it.output.method_7909() to it.output.method_7947().toLong())) }, recipes)
    }
}
