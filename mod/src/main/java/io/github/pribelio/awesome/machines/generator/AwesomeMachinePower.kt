/*
 * Backs each generator with an energy buffer and keeps clients' copies of its amount in step. When
 * a transaction commits, the server sends a packet keyed by id to every tracking player. The
 * packet holds the new amount and the block position. The client receiver reads both fields and
 * stores the amount in the generator block entity at that position. invoke registers the energy
 * lookup for one block entity type and, on a client, also registers the receiver.
 */
package io.github.pribelio.awesome.machines.generator

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.Minecraft
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.fabricmc.fabric.api.networking.v1.PlayerLookup
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2591
import net.minecraft.class_3218
import team.reborn.energy.api.EnergyStorage
import team.reborn.energy.api.base.SimpleEnergyStorage

/**
 * Capacity is Int.MAX_VALUE as a Long (2147483647), while at most 64 can be inserted or extracted
 * per operation.
 */
internal class AwesomeMachinePower(
    private val blockEntity: GeneratorBlockEntity,
) : SimpleEnergyStorage(Int.MAX_VALUE.toLong(), 64L, 64L) {

    // on the server, pushes the new amount to every player tracking the block
    override fun onFinalCommit() {
        blockEntity.method_5431()
        blockEntity.method_10997()?.let { world ->
            if (!world.field_9236) {
                PlayerLookup.tracking(world as class_3218, blockEntity.method_11016()).forEach {
                    ServerPlayNetworking.send(it, id, PacketByteBufs.create().apply {
                        // The receiver reads the long first and the position second, so these
                        // writes must keep this order.
                        writeLong(blockEntity.power)
                        method_10807(blockEntity.method_11016())
                    })
                }
            }
        }
    }

    companion object {
        val id = AwesomeUtils.identifier("power")
        val key = AwesomeUtils.key("power")

        operator fun invoke(type: class_2591<out GeneratorBlockEntity>) {
            EnergyStorage.SIDED.registerForBlockEntity({ entity, _ -> entity.energy }, type)
            // The receiver is client-only; the packet is read at once and applied on the client
            // thread.
            if (Minecraft.isClient) {
                ClientPlayNetworking.registerGlobalReceiver(id) { client, _, packet, _ ->
                    val power = packet.readLong()
                    val pos = packet.method_10811()
                    // If there is no client world or the block at pos is not a generator, the
                    // update is dropped; setting power writes the amount directly, outside a
                    // transaction, so onFinalCommit does not run here.
                    client.execute { (client.field_1687?.method_8321(pos) as? GeneratorBlockEntity)?.power = power }
                }
            }
        }
    }
}
