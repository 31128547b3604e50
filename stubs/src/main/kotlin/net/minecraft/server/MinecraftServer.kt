// Stand-in for Minecraft's server: its three worlds, its players and its command dispatcher.
package net.minecraft.server

import com.mojang.brigadier.CommandDispatcher
import net.minecraft.class_1937
import net.minecraft.class_2168
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3324
import net.minecraft.class_5321

class MinecraftServer {
    val worlds = listOf(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181).associateWith { class_3218(this, it) }
    val dispatcher = CommandDispatcher<class_2168>()

    fun method_3847(key: class_5321<class_1937>): class_3218 = worlds.getValue(key)
    fun method_30002() = worlds.getValue(class_1937.field_25179)
    /**
     * Players are collected from the three worlds' entity lists, not kept by a player manager as
     * in Minecraft.
     */
    val players: List<class_3222> get() = worlds.values.flatMap { it.method_18456() }
    fun method_3760() = class_3324(this)
}
