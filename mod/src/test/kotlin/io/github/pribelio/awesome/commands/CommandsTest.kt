/*
 * Runs the mod's commands as the one player of a shared server game and checks their replies and
 * effects: permission levels, sethome, home and back, a home surviving a save and reload, fly, and
 * broadcast. Tests share the player, so the tests that depend on saved locations reset it first
 * with fresh.
 */
package io.github.pribelio.awesome.commands

import com.mojang.authlib.GameProfile
import io.github.pribelio.awesome.custom.IEntityData
import io.github.pribelio.awesome.custom.Location
import io.github.pribelio.awesome.startGame
import net.minecraft.class_1937
import net.minecraft.class_2487
import net.minecraft.class_3218
import net.minecraft.class_3222
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class CommandsTest {

    companion object {
        val game by lazy { startGame() }
    }

    private val player get() = game.player

    /** The player with no saved data, standing at x, y, z. */
    private fun fresh(x: Double, y: Double = 64.0, z: Double = x) {
        // Reading an empty compound clears the saved home and back; z defaults to x.
        player.method_5651(class_2487())
        player.method_5814(x, y, z)
    }

    private fun at() = listOf(player.method_23317(), player.method_23318(), player.method_23321())

    @Test
    fun `moo answers at the player level`() {
        assertEquals(listOf("Have you mooed today?"), game.run("moo", level = 1))
    }

    @Test
    fun `a player below a command's level cannot run it`() {
        val flying = player.method_31549().field_7478
        // fly needs more than level 2; at level 3 it runs, as the fly test shows.
        assertTrue(game.run("fly", level = 2).single().startsWith("Error: Unknown or incomplete command"))
        assertEquals(flying, player.method_31549().field_7478)
    }

    @Test
    fun `sethome, home from elsewhere, back once`() {
        fresh(2.5)
        // fresh cleared any home, so home fails before sethome.
        assertEquals(listOf("Homeless..."), game.run("home"))
        assertEquals(listOf("Home set @ 2.5, 64.0, 2.5 in minecraft:overworld!"), game.run("sethome"))
        player.method_5814(9.5, 64.0, -4.5)
        // Teleporting home saves the spot left behind as the back location.
        assertEquals(listOf("Teleporting home @ 2.5, 64.0, 2.5 in minecraft:overworld..."), game.run("home"))
        assertEquals(listOf(2.5, 64.0, 2.5), at())
        assertEquals(listOf("Teleporting back @ 9.5, 64.0, -4.5 in minecraft:overworld..."), game.run("back"))
        assertEquals(listOf(9.5, 64.0, -4.5), at())
        // back is spent once it has been used.
        assertEquals(listOf("Nowhere to go back to..."), game.run("back"))
    }

    @Test
    fun `in the air, sethome, home and back fail with -2`() {
        fresh(3.5, 70.0)
        // At y 70 the player stands in the air, and all three commands refuse with the same code.
        assertEquals(listOf("Error -2", "Error -2", "Error -2"), listOf("sethome", "home", "back").flatMap { game.run(it) })
    }

    @Test
    fun `a home is kept across a save and load of the player`() {
        fresh(6.5)
        game.run("sethome")
        val saved = player.method_5647(class_2487())
        // A second player object reads the saved compound, so the home shows only if it was both
        // written and read.
        val loaded = class_3222(game.server, player.field_6002 as class_3218, GameProfile(UUID(0, 1), "Player"))
        loaded.method_5651(saved)
        assertEquals("6.5, 64.0, 6.5 in minecraft:overworld", Location.readLocation((loaded as IEntityData).data, "home").toString())
    }

    @Test
    fun `fly toggles the ability`() {
        assertEquals(listOf("Player can now fly!"), game.run("fly", level = 3))
        assertTrue(player.method_31549().field_7478)
        assertEquals(listOf("Player cannot fly anymore!"), game.run("fly", level = 3))
        assertFalse(player.method_31549().field_7478)
    }

    @Test
    fun `broadcast shows the rest of the line in every player's overlay, in every world, and needs a text`() {
        val nether = game.server.method_3847(class_1937.field_25180)
        val other = class_3222(game.server, nether, GameProfile(UUID(0, 2), "Other"))
        nether.method_8649(other)
        assertEquals(listOf("[overlay] hello world"), game.run("broadcast hello world", level = 3))
        // The other player is in another dimension and still gets the message, flagged as an
        // overlay.
        assertEquals(listOf("hello world" to true), other.messages.map { (text, overlay) -> text.string to overlay })
        // Without text the command does not parse.
        assertTrue(game.run("broadcast", level = 3).single().startsWith("Error: Unknown or incomplete command"))
    }
}
