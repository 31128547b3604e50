/*
 * Starts a server game with no config file. It checks, through the loader's description, the
 * registries the mod fills and that no client receiver exists. It also checks that moo answers and
 * that a config file appears.
 */
package io.github.pribelio.awesome

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.loader.impl.StandInLoader
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class StartTest {

    @Test
    fun `the start registers the mod's content and runs typed commands`() {
        val game = startGame()
        val described = StandInLoader.describe(game).joinToString("\n")
        assertContains(described, "awesome:flux awesome:flux_dust")
        assertContains(described, "block_entity_type: awesome:collector")
        assertContains(described, "potion: awesome:experience1 awesome:experience9")
        assertContains(described, "game rules: keepXp")
        assertContains(described, "commands: back broadcast fly home moo sethome spawn top")
        // a server registers no client receiver
        assertTrue(ClientPlayNetworking.receivers.isEmpty())
        assertEquals(listOf("Have you mooed today?"), game.run("moo"))
        // startGame writes no file when no config is given, so this one comes from the mod's
        // start.
        assertTrue(Files.exists(java.nio.file.Path.of(System.getProperty("loader.configDir"), "awesome.json")))
    }
}
