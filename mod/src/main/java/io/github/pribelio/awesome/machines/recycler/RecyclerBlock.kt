/*
 * Defines the recycler block. It stores a facing set at placement, passes each tick to
 * Recycler.tick, and creates block entities with progress and duration at 0. Replacing it with a
 * different block scatters its inventory. Using it on the server opens its screen and attaches
 * this position's block entity to the open handler.
 */
package io.github.pribelio.awesome.machines.recycler

import io.github.pribelio.awesome.core.AwesomeBlock
import io.github.pribelio.awesome.core.AwesomeUtils
import net.minecraft.class_1263
import net.minecraft.class_1264
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2689.class_2690
import net.minecraft.class_2741
import net.minecraft.class_3965
import net.minecraft.class_4970.class_2251

/**
 * Faces the player who places it; breaking it drops its contents, using it opens its screen.
 */
class RecyclerBlock(settings: class_2251) : AwesomeBlock.WithEntity<RecyclerBlockEntity>(AwesomeUtils.identifier(Recycler.NAME), settings) {

    /**
     * The facing is the opposite of the placer's horizontal facing, so a player looking north
     * places a block facing south.
     */
    override fun method_9605(ctx: class_1750): class_2680 =
        method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153())

    /**
     * FACING has to be declared here, or states could not carry the value set on placement.
     */
    override fun method_9515(builder: class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12481)
    }

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: RecyclerBlockEntity) =
        Recycler.tick(world, pos, state, blockEntity)

    override fun method_10123(pos: class_2338, state: class_2680) =
        RecyclerBlockEntity(pos, state).apply { progress = 0; duration = 0 }

    override fun method_9536(state: class_2680, world: class_1937, pos: class_2338, newState: class_2680, moved: Boolean) {
        // Items drop, and super runs, only when the block becomes a different block; a new state
        // of this same block keeps the contents.
        if (state.method_26204() != newState.method_26204()) {
            (world.method_8321(pos) as? class_1263)?.let { class_1264.method_5451(world, pos, it) }
            super.method_9536(state, world, pos, newState, moved)
        }
    }

    override fun method_9534(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hand: class_1268, hit: class_3965): class_1269 {
        if (!world.field_9236) {
            // The entity is set only if the open handler is a recycler handler. It becomes null
            // when the position holds no RecyclerBlockEntity.
            player.method_17355(state.method_26196(world, pos))
            (player.field_7512 as? RecyclerScreenHandler)?.entity = world.method_8321(pos) as? RecyclerBlockEntity
        }
        // Success is returned on both sides, so the client also treats the use as handled.
        return class_1269.field_5812
    }
}
