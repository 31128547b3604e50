/*
 * Pulls item entities lying on the ground near the block into the block entity's nine output
 * slots, on the server each tick. The constructor gives the machine base factories for the block,
 * block entity, client screen and screen handler. ID and SLOTS are shared with CollectorBlock and
 * CollectorScreen. tick shrinks each item entity to whatever insert leaves over and removes it
 * once it is empty.
 */
package io.github.pribelio.awesome.machines.collector

import com.google.common.base.Predicates
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.ext.insert
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachine
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1542
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_2680

class Collector : AwesomeMachine<CollectorBlock, CollectorBlock.Entity, CollectorScreen.Handler>(
    AwesomeUtils.identifier(ID),
    SLOTS,
    { CollectorBlock(FabricBlockSettings.copyOf(class_2246.field_10085)) },
    { pos, state -> CollectorBlock.Entity(pos, state) },
    { handler, inventory, title -> CollectorScreen(ID, handler, inventory, title) },
    { syncId, inventories, properties -> CollectorScreen.Handler(syncId, inventories, properties) },
) {

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: CollectorBlock.Entity) {
        // Client worlds return at once, so item entities and the inventory change only on the
        // server.
        if (world.field_9236) {
            return
        }
        // The block's own box grown by 8 on every side: for a block at x=0 it spans x from -8 to
        // 9, which is 17 blocks on each axis.
        class_238(pos).method_1014(8.0).let { aabb ->
            world.method_8390(class_1542::class.java, aabb, Predicates.alwaysTrue()).stream()
                .filter { it.method_24828() }
                .forEach {
                    // insert returns what it could not store, and that count becomes the item's
                    // count. For example, 10 items with room for 7 leave 3 on the ground.
                    it.method_6983().method_7939(blockEntity.insert(it.method_6983()).method_7947())
                    // An item with nothing left is discarded from the world.
                    if (it.method_6983().method_7960()) {
                        it.method_31472()
                    }
                    // Runs for every ground item found, whether or not any of it fit.
                    blockEntity.method_5431()
                }
        }
    }

    companion object {
        const val ID = "collector"
        val SLOTS = InputOutput.Slots(inputs = 0, outputs = 9)
    }
}
