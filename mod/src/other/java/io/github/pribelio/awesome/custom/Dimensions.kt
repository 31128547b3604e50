/*
 * Announces each dimension change in the player's chat overlay, on the client only. Calling the
 * object registers a join listener, and the first join adds a chunk-load listener that compares
 * each loaded chunk's world key with the last key seen, held in CURRENT. When they differ, CURRENT
 * is updated and a single-task executor waits, then hands the client thread a message built from
 * the key's namespace and path. CURRENT starts at the key of class_1937.field_25179, so loading
 * chunks there first announces nothing.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.core.AwesomeChat
import io.github.pribelio.awesome.core.AwesomeUtils
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.minecraft.class_124
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_2564
import net.minecraft.class_2585
import net.minecraft.class_2960
import net.minecraft.class_310
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object Dimensions {
    /**
     * Integer codes for three dimensions, with UNKNOWN set to the smallest Int so it cannot equal
     * any of them.
     */
    const val NETHER: Int = -1
    const val OVERWORLD: Int = 0
    const val END: Int = 1
    const val UNKNOWN: Int = Int.MIN_VALUE
    private var CURRENT: class_2960 = class_1937.field_25179.method_29177()
    private var LISTENING = false

    operator fun invoke() {
        // Returns at once when not on the client, so no listener is registered there.
        if (Minecraft.isClient().not()) return
        ClientPlayConnectionEvents.JOIN.register { _, _, _ ->
            // The chunk listener is registered on the first join only; later joins reuse it.
            if (LISTENING) return@register
            LISTENING = true
            ClientChunkEvents.CHUNK_LOAD.register { world, _ ->
                val current = world.method_27983().method_29177()
                // Every chunk load in the same dimension fails this test, so only the first chunk
                // of a new dimension starts an announcement.
                if (current != CURRENT) {
                    CURRENT = world.method_27983().method_29177()
                    // Announce the new dimension once the player is in it, on the client thread; the
                    // executor is shut down at once, so its thread ends after that one task.
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule(Runnable {
                        // The player may be null by the time the task runs, and the message is
                        // then dropped.
                        class_310.method_1551().execute { class_310.method_1551().field_1724
                            ?.let { player ->
                                AwesomeChat.overlay(player, class_2564.method_37112(listOf(
                                    class_2585("${current.method_12836()}:".lowercase().replaceFirstChar { it.uppercaseChar() })
                                        .method_27692(class_124.field_1056).method_27692(class_124.field_1068),
                                    class_2585(current.method_12832().uppercase())
                                        .method_27692(class_124.field_1067).method_27692(class_124.field_1054),
                                ), class_2561.method_30163(" ")))
                            } }
                    }, AwesomeUtils.ticksToSeconds(20), TimeUnit.SECONDS)
                    executor.shutdown()
                }
            }
        }
    }
}
