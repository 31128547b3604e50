/*
 * Runs a development client, fires the chunk-load event by hand in a given dimension, and reads
 * back only the chat messages that this load adds.
 */
package io.github.pribelio.awesome

import com.mojang.authlib.minecraft.UserApiService
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents
import net.minecraft.class_1937
import net.minecraft.class_2818
import net.minecraft.class_310
import net.minecraft.class_542
import net.minecraft.class_5321
import net.minecraft.class_638
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

/** A development client: Minecraft.isDevelopment is read once a JVM, so this class runs with it on. */
class ClientTest {

    companion object {
        val game by lazy {
            // Must be set before the start, because the flag is read once per JVM.
            System.setProperty("loader.development", "true")
            startGame(side = "client")
        }
    }

    private fun loadChunk(key: class_5321<class_1937>): List<String> {
        val player = game.player
        val before = player.messages.size
        val world = class_638(key)
        ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, class_2818(world, 0, 0))
        // Waits out the announcement, which is scheduled with a delay and then run on the client
        // thread.
        Thread.sleep(1300)
        return player.messages.drop(before).map { (text, overlay) -> "$overlay ${text.string}" }
    }

    @Test
    fun `a chunk loaded in another dimension shows its name a second later, a next one there nothing`() {
        // The overlay flag is true, then the namespace lowercased with its first letter
        // capitalised, a space, and the path uppercased.
        assertEquals(listOf("true Minecraft: THE_NETHER"), loadChunk(class_1937.field_25180))
        // The dimension now matches the stored one, so nothing is announced.
        assertEquals(emptyList(), loadChunk(class_1937.field_25180))
    }

    @Test
    fun `a development client uses the offline user service`() {
        game
        assertSame(UserApiService.OFFLINE, class_310.method_1551().userApiService(YggdrasilAuthenticationService(), class_542("token")))
    }
}
