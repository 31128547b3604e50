/*
 * Runs commands at given permission levels and counts a run as refused when its single output line
 * starts with "Error". The expectations make moo need level 1 and fly need level 3.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.startGame
import kotlin.test.*

class PermissionsTest {
    @Test
    fun `a command runs from its permission level up`() {
        val game = startGame()
        assertEquals(listOf(false, true, false, true), listOf("moo" to 0, "moo" to 1, "fly" to 2, "fly" to 3).map { (command, level) ->
            !game.run(command, level).single().startsWith("Error")
        })
    }
}
