// Stand-in for Fabric API's server networking: buffers, the players tracking a position (all of
// the world's) and sending, which hands the packet to the client receiver of its id.
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_2338
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_3218
import net.minecraft.class_3222

object PacketByteBufs {
    fun create() = class_2540()
}

object PlayerLookup {
    fun tracking(world: class_3218, pos: class_2338): Collection<class_3222> = world.method_18456()
}

object ServerPlayNetworking {
    fun send(player: class_3222, id: class_2960, buf: class_2540) {
        ClientPlayNetworking.receivers[id]?.receive(class_310.method_1551(), null, buf, null)
    }
}
