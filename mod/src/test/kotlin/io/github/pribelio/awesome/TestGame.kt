package io.github.pribelio.awesome

import net.fabricmc.loader.impl.StandInLoader
import net.minecraft.class_1268
import net.minecraft.class_1799
import net.minecraft.class_1935
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_243
import net.minecraft.class_3965
import java.nio.file.Files

/**
 * Starts the mod through the stand-in loader, as its start does, on a side and with a config file
 * in a fresh config folder. Each test class runs in a JVM of its own, so start once per class.
 */
fun startGame(side: String = "server", config: String? = null): StandInLoader.Game {
    val dir = Files.createTempDirectory("awesome")
    config?.let { Files.writeString(dir.resolve("awesome.json"), it) }
    System.setProperty("loader.configDir", dir.toString())
    System.setProperty("loader.side", side)
    return StandInLoader.start()
}

/**
 * The player places the item's block on top of the block below `pos`, as a use of the item does.
 */
fun StandInLoader.Game.place(item: class_1935, pos: class_2338, yaw: Float = 0f) {
    val stack = class_1799(item)
    player.method_36456(yaw)
    player.method_31548().method_5447(player.method_31548().field_7545, stack)
    val below = pos.method_10074()
    player.field_13974.method_14262(player, player.field_6002, stack, class_1268.field_5808, class_3965(class_243(below.method_10263() + 0.5, below.method_10264() + 1.0, below.method_10260() + 0.5), class_2350.field_11036, below, false))
}

/** The player uses the block at `pos` with an empty main hand. */
fun StandInLoader.Game.use(pos: class_2338) =
    player.field_6002.method_8320(pos).method_26174(player.field_6002, player, class_1268.field_5808, class_3965(class_243(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5), class_2350.field_11036, pos, false))
