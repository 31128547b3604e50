// Stand-in for Fabric API's client networking: the join event and the receivers that packets
// sent to a player reach by their id.
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_310

object ClientPlayConnectionEvents {
    fun interface Join {
        fun onPlayReady(handler: Any?, sender: Any?, client: class_310)
    }

    @JvmField val JOIN = Event<Join> { listeners -> Join { h, s, c -> listeners.forEach { it.onPlayReady(h, s, c) } } }
}

object ClientPlayNetworking {
    fun interface PlayChannelHandler {
        fun receive(client: class_310, handler: Any?, buf: class_2540, responseSender: Any?)
    }

    val receivers = HashMap<class_2960, PlayChannelHandler>()

    fun registerGlobalReceiver(id: class_2960, handler: PlayChannelHandler) = receivers.putIfAbsent(id, handler) == null
}
