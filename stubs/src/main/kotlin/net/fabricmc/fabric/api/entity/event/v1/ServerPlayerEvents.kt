// Stand-in for Fabric API's server player events.
package net.fabricmc.fabric.api.entity.event.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_3222

object ServerPlayerEvents {
    fun interface CopyFrom {
        fun copyFromPlayer(oldPlayer: class_3222, newPlayer: class_3222, alive: Boolean)
    }

    @JvmField val COPY_FROM = Event<CopyFrom> { listeners -> CopyFrom { o, n, a -> listeners.forEach { it.copyFromPlayer(o, n, a) } } }
}
