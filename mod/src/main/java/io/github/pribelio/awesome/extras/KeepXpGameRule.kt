package io.github.pribelio.awesome.extras

import io.github.pribelio.awesome.core.AwesomeRegistries
import net.minecraft.class_1928
import net.minecraft.class_3222

internal object KeepXpGameRule {
    private const val ID: String = "keepXp"
    private lateinit var _key: class_1928.class_4313<class_1928.class_4310>
    /**
     * Reading this before the registering invoke() runs throws
     * UninitializedPropertyAccessException.
     */
    val key get() = _key

    // Registers the game rule; must run before key is read
    operator fun invoke() {
        // The rule is registered with a default value of true.
        _key = AwesomeRegistries.gameRule(ID, class_1928.class_5198.field_24094, true)
    }

    // Carries the experience state over from the old player to the respawned one
    operator fun invoke(oldPlayer: class_3222, newPlayer: class_3222) {
        // Copies unconditionally; checking the game rule is left to the caller.
        newPlayer.field_7520 = oldPlayer.field_7520
        newPlayer.field_7495 = oldPlayer.field_7495
        newPlayer.field_7510 = oldPlayer.field_7510
    }
}
