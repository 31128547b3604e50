/*
 * Starts the game with a config that turns commands off, then checks that no command is
 * registered.
 */
package io.github.pribelio.awesome

import net.fabricmc.loader.impl.StandInLoader
import kotlin.test.Test
import kotlin.test.assertContains

class ConfigTest {

    @Test
    fun `a config file read at the start with commands off registers no command`() {
        val game = startGame(config = """{ "commands": false }""")
        // The describe list holds a line equal to the bare label, so there are no names.
        assertContains(StandInLoader.describe(game), "commands: ")
        assertContains(game.run("moo").single(), "Unknown or incomplete command")
    }
}
