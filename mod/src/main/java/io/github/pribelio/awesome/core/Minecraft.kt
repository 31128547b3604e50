/*
 * Collects fixed game constants and Fabric environment checks in one object, and builds
 * identifiers in the game's namespace.
 */
package io.github.pribelio.awesome.core

import net.fabricmc.api.EnvType
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_155
import net.minecraft.class_2960

object Minecraft {

    const val ID = "minecraft"
    /**
     * Lowercases ID, then capitalises its first letter, so "minecraft" becomes "Minecraft".
     */
    val NAME = ID.lowercase().replaceFirstChar { it.uppercaseChar() }
    val isDevelopment = FabricLoader.getInstance().isDevelopmentEnvironment
    const val CHUNK = 16
    const val HEIGHT = 256
    const val PORT = 25565
    const val STACK = 64

    val TICKS = AwesomeTime.ticksPerSecond
    // Falls back to a fixed version when the game reports none
    val VERSION = class_155.method_16673().name ?: "1.19.2"

    /**
     * Asks the loader on every read instead of caching the environment type.
     */
    val isServer: Boolean
        get() = FabricLoader.getInstance().environmentType == EnvType.SERVER
    val isClient: Boolean
        get() = FabricLoader.getInstance().environmentType == EnvType.CLIENT

    /**
     * Prefixes the namespace: "stone" becomes "minecraft:stone".
     */
    fun identifier(id: String): class_2960 = class_2960("$ID:$id")
}
