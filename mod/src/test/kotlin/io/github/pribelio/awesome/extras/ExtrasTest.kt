/*
 * Checks two extras against a lazily started, shared game: the baguette's food value and tooltip,
 * and the budding lapis and budding redstone blocks growing onto their neighbours. id reads game
 * before looking up the registry, so the lazy start always runs first.
 */
package io.github.pribelio.awesome.extras

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.place
import io.github.pribelio.awesome.startGame
import net.minecraft.*
import kotlin.test.Test
import kotlin.test.assertEquals

class ExtrasTest {

    companion object {
        val game by lazy { startGame() }
        fun <T> id(registry: class_2378<T>, name: String) = game.let { registry.method_10223(AwesomeUtils.identifier(name))!! }
    }

    @Test
    fun `the baguette feeds twice what bread does and hints in its tooltip`() {
        val baguette = id(class_2378.field_11142, "baguette")
        val bread = class_1802.field_8229.method_19264()!!
        val food = baguette.method_19264()!!
        // The baguette's method_19230 value must be twice bread's, and its method_19231 value must
        // equal bread's.
        assertEquals(bread.method_19230() * 2 to bread.method_19231(), food.method_19230() to food.method_19231())
        val tooltip = mutableListOf<class_2561>()
        baguette.method_7851(class_1799(baguette), game.player.field_6002, tooltip, class_1836.field_8934)
        // The tooltip gains exactly one line: the raw key item.awesome.baguette.hint, styled with
        // class_124.field_1080.
        assertEquals(listOf("item.awesome.baguette.hint" to listOf(class_124.field_1080)), tooltip.map { it.string to it.formatting })
    }

    @Test
    fun `budding lapis and budding redstone grow their blocks into empty neighbours only`() {
        val world = game.player.field_6002 as class_3218
        listOf("budding_lapis" to class_2246.field_10441, "budding_redstone" to class_2246.field_10002).forEachIndexed { i, (name, grown) ->
            val pos = class_2338(4 * i + 4, 64, 4)
            game.place(id(class_2378.field_11142, name), pos)
            // Fills the neighbour on the class_2350.field_11039 side in advance, so that one side
            // is not empty.
            world.method_8501(pos.method_10093(class_2350.field_11039), class_2246.field_10085.method_9564())
            // A class_5819 whose nextInt always returns 0 gives each random tick a fixed outcome,
            // so the result does not depend on chance.
            val always = object : class_5819() { override fun nextInt(bound: Int) = 0 }
            repeat(200) { world.method_8320(pos).method_26199(world, pos, always) }
            // In class_2350.values() order, the first and fifth neighbours keep the blocks they
            // already had, and the other four all become the grown block.
            assertEquals(listOf(class_2246.field_10340, grown, grown, grown, class_2246.field_10085, grown),
                         class_2350.values().map { world.method_8320(pos.method_10093(it)).method_26204() })
        }
    }
}
