/*
 * Registers a game rule named keepXp, passing true, plus a respawn listener that copies three
 * experience fields from the old player to the new one while the rule holds. invoke() must run
 * before key is read, because _key is lateinit and reading it earlier throws.
 */
package io.github.pribelio.awesome.experience.gamerules

import io.github.pribelio.awesome.core.AwesomeRegistries
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents
import net.minecraft.class_1928
import net.minecraft.class_3222

internal object KeepXpGameRule {

    private const val ID = "keepXp"

    private lateinit var _key: class_1928.class_4313<class_1928.class_4310>
    val key: class_1928.class_4313<class_1928.class_4310> get() = _key

    fun invoke() {
        _key = AwesomeRegistries.gameRule(ID, class_1928.class_5198.field_24094, true)
        // On respawn after death, the experience is carried over while the rule holds.
        ServerPlayerEvents.COPY_FROM.register { oldPlayer, newPlayer, alive ->
            if (!alive && newPlayer.field_6002.method_8450().method_8355(key)) {
                invoke(oldPlayer, newPlayer)
            }
        }
    }

    /**
     * Copies the fields unconditionally; this overload does no rule or death check of its own.
     */
    fun invoke(oldPlayer: class_3222, newPlayer: class_3222) {
        newPlayer.field_7520 = oldPlayer.field_7520
        newPlayer.field_7495 = oldPlayer.field_7495
        newPlayer.field_7510 = oldPlayer.field_7510
    }

}
