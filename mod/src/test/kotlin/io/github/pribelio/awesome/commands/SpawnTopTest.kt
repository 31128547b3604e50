/*
 * Checks spawn and top on a shared server game, reading the player's position after each reply.
 */
package io.github.pribelio.awesome.commands

import io.github.pribelio.awesome.startGame
import net.minecraft.class_2246
import net.minecraft.class_2338
import kotlin.test.Test
import kotlin.test.assertEquals

class SpawnTopTest {

    companion object {
        val game by lazy { startGame() }
    }

    private val player get() = game.player

    private fun at() = listOf(player.method_23317(), player.method_23318(), player.method_23321())

    @Test
    fun `spawn teleports to the world spawn and saves back`() {
        player.field_6002.method_8401().spawnX = 10
        player.method_5814(-7.5, 64.0, 3.5)
        // Spawn x 10 becomes the block centre 10.5, and z 0.5 is the centre of spawn z 0.
        assertEquals(listOf("Teleporting to spawn @ 10.5, 64.0, 0.5 in minecraft:overworld..."), game.run("spawn"))
        assertEquals(listOf(10.5, 64.0, 0.5), at())
        game.run("back")
        assertEquals(listOf(-7.5, 64.0, 3.5), at())
    }

    @Test
    fun `top goes up to two air blocks over a solid one, not from the air nor without a spot`() {
        player.method_5814(20.5, 64.0, 20.5)
        // There is no solid block above y 64 here, so there is no spot to go up to.
        assertEquals(listOf("Error -3"), game.run("top"))
        listOf(65, 66).forEach { player.field_6002.method_8501(class_2338(20, it, 20), class_2246.field_10340.method_9564()) }
        // Solid blocks at 65 and 66 put the spot at 66 + 1 = 67.
        assertEquals(listOf("Teleporting up @ 20.5, 67.0, 20.5 in minecraft:overworld..."), game.run("top"))
        assertEquals(listOf(20.5, 67.0, 20.5), at())
        player.method_5814(20.5, 70.0, 20.5)
        // From y 70, in the air, top refuses with -2.
        assertEquals(listOf("Error -2"), game.run("top"))
    }
}
