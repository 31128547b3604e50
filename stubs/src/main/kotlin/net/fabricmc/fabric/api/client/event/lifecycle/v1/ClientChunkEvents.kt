// Stand-in for Fabric API's client chunk events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_2818
import net.minecraft.class_638

object ClientChunkEvents {
    fun interface Load {
        fun onChunkLoad(world: class_638, chunk: class_2818)
    }

    @JvmField val CHUNK_LOAD = Event<Load> { listeners -> Load { w, c -> listeners.forEach { it.onChunkLoad(w, c) } } }
}
