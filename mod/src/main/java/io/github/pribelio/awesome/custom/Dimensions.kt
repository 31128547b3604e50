/*
 * Maps a world's registry identifier to an integer dimension code and builds a Location from a
 * world's method_8401 values. On the client, it shows an overlay naming each newly entered
 * dimension. invoke registers a join handler that adds one chunk-load listener. That listener
 * compares each loaded chunk's world identifier with CURRENT and, on a change, schedules the
 * overlay after a delay, then runs it on the client thread. CURRENT and LISTENING are shared
 * across joins, and this code never resets them.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeChat
import io.github.pribelio.awesome.core.Minecraft
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.minecraft.class_124
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_2564
import net.minecraft.class_2960
import net.minecraft.class_310

object Dimensions {

    /**
     * Int.MIN_VALUE keeps the code for worlds outside the Minecraft.ID namespace apart from the
     * three known codes.
     */
    const val UNKNOWN = Int.MIN_VALUE
    const val NETHER = -1
    const val OVERWORLD = 0
    const val END = +1

    /**
     * Starts at the identifier of field_25179, so the first chunk loaded in that world after
     * joining shows no overlay.
     */
    private var CURRENT: class_2960 = class_1937.field_25179.method_29177()
    private var LISTENING = false

    fun class_1937.id(): Int {
        val identifier = method_44013().method_29177()
        // Once the namespace equals Minecraft.ID, only the path is matched, and any path other
        // than the three listed throws IllegalStateException.
        return if (identifier.method_12836() == Minecraft.ID) {
            when (identifier.method_12832()) {
                class_1937.field_25180.method_29177().method_12832() -> NETHER
                class_1937.field_25179.method_29177().method_12832() -> OVERWORLD
                class_1937.field_25181.method_29177().method_12832() -> END
                else -> throw IllegalStateException()
            }
        } else {
            UNKNOWN
        }
    }

    /**
     * Pairs method_27983 with three values read from method_8401, in the order method_215,
     * method_144, method_166.
     */
    fun class_1937.spawn() = Location(
            method_27983(),
            method_8401().method_215(),
            method_8401().method_144(),
            method_8401().method_166()
    )

    fun invoke() {
        if (Minecraft.isClient) {
            ClientPlayConnectionEvents.JOIN.register { _, _, _ ->
                // The chunk listener is registered on the first join only; later joins reuse it.
                if (LISTENING) return@register
                LISTENING = true
                ClientChunkEvents.CHUNK_LOAD.register { world, _ ->
                    val current = world.method_44013().method_29177()
                    // Only the first chunk loaded after a world change fires, because CURRENT is
                    // updated at once; going back to a world left earlier fires again.
                    if (current != CURRENT) {
                        CURRENT = world.method_44013().method_29177()
                        // Delayed by Minecraft.TICKS converted to seconds; "minecraft:the_nether"
                        // shows as "Minecraft:" then "THE_NETHER", joined by a space, on the client
                        // thread. The executor is shut down at once, so its thread ends after that
                        // task.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            // If field_1724 is null when the task runs, nothing is shown.
                            class_310.method_1551().execute { class_310.method_1551().field_1724?.also {
                                AwesomeChat.overlay(it, listOf(
                                        class_2561.method_43470((current.method_12836() + ":").lowercase().replaceFirstChar { c -> c.uppercaseChar() })
                                                .method_27692(class_124.field_1056)
                                                .method_27692(class_124.field_1068),
                                        class_2561.method_43470(current.method_12832().uppercase())
                                                .method_27692(class_124.field_1067)
                                                .method_27692(class_124.field_1054)
                                ).let { class_2564.method_37112(it, class_2561.method_30163(" ")) })
                            } }
                        }, AwesomeUtils.ticksToSeconds(Minecraft.TICKS), TimeUnit.SECONDS)
                        executor.shutdown()
                    }
                }
            }
        }
    }
}
