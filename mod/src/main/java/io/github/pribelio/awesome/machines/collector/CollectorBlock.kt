/*
 * Ties the collector block to its block entity type, entity factory and machine entry in
 * AwesomeMachines. It also defines the block entity, which is built with Collector's ID and SLOTS
 * and opens CollectorScreen.Handler.
 */
package io.github.pribelio.awesome.machines.collector

import io.github.pribelio.awesome.machines.AwesomeMachineBlock
import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import io.github.pribelio.awesome.machines.AwesomeMachines
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970.class_2251

class CollectorBlock(settings: class_2251) : AwesomeMachineBlock<CollectorBlock.Entity>(
    settings,
    { AwesomeMachines.collector.entityType },
    { pos, state -> Entity(pos, state) },
    { AwesomeMachines.collector },
) {

    // Takes its slot counts from Collector.SLOTS, so the storage here matches the nine slots the
    // screen handler lays out.
    class Entity(pos: class_2338, state: class_2680) : AwesomeMachineBlockEntity(
        Collector.ID,
        AwesomeMachines.collector.entityType,
        pos,
        state,
        Collector.SLOTS,
        listOf(),
        { syncId, inventories, properties -> CollectorScreen.Handler(syncId, inventories, properties) },
    )
}
