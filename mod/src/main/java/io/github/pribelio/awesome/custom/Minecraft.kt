/*
 * Gathers fixed game constants and mod-loader environment queries in one singleton.
 */
package io.github.pribelio.awesome.custom

import java.util.Locale

import net.fabricmc.api.EnvType
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_155
import net.minecraft.class_2960

object Minecraft {

    const val ID = "minecraft"
    /**
     * Lowercases the ID, then capitalizes its first character, giving "Minecraft".
     */
    val NAME = ID.lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() }
    val isDevelopment = FabricLoader.getInstance().isDevelopmentEnvironment
    const val CHUNK = 16
    @Deprecated("Use world.topY/bottomY")
    const val HEIGHT = 256
    const val PORT = 25565
    const val STACK = 64
    const val TICKS = 20
    /**
     * Falls back to "1.18.2" when the reported version name is null.
     */
    val VERSION = class_155.method_16673().name ?: "1.18.2"

    /**
     * Unlike isDevelopment, which is read once at initialization, these getters ask the loader on
     * every access.
     */
    val isServer: Boolean
        get() = FabricLoader.getInstance().environmentType == EnvType.SERVER
    val isClient: Boolean
        get() = FabricLoader.getInstance().environmentType == EnvType.CLIENT

    // Identifier namespaces must be lowercase, hence ID rather than the display NAME
    fun identifier(id: String) = class_2960("$ID:$id")
}
