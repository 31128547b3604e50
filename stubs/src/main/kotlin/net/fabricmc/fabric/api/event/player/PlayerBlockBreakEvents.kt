// Stand-in for Fabric API's block break events.
package net.fabricmc.fabric.api.event.player

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2680

object PlayerBlockBreakEvents {
    fun interface After {
        fun afterBlockBreak(world: class_1937, player: class_1657, pos: class_2338, state: class_2680, blockEntity: class_2586?)
    }

    @JvmField val AFTER = Event<After> { listeners -> After { w, p, pos, s, be -> listeners.forEach { it.afterBlockBreak(w, p, pos, s, be) } } }
}
