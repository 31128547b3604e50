/*
 * Provides a generic block base whose subclasses supply lambdas for building their block entity of
 * type BE and for the ticker that runs on it. Placement, rotation and mirroring all work on the
 * state property class_2741.field_12481. The two boolean properties field_12548 and field_12484
 * start false, and all three properties are registered in method_9515. When the block is replaced
 * by a different block, method_9536 passes its entity to class_1264.method_5451 before calling
 * super. Interaction while field_9236 is false hands the player whatever provider the state
 * yields.
 */
package io.github.pribelio.awesome.machines

import net.minecraft.class_1263
import net.minecraft.class_1264
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1937
import net.minecraft.class_2237
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2415
import net.minecraft.class_2464
import net.minecraft.class_2470
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5558

abstract class AwesomeMachineBlock<BE : class_2586>(
    settings: class_4970.class_2251,
    private val entityTypeProvider: () -> class_2591<BE>,
    private val blockEntityProvider: (class_2338, class_2680) -> BE,
    private val tickerProvider: () -> class_5558<BE>,
) : class_2237(settings) {

    override fun method_9604(state: class_2680): class_2464 = class_2464.field_11458

    /**
     * The facing from ctx.method_8042() is reversed with method_10153, so the stored direction is
     * the opposite of the one the context reports.
     */
    override fun method_9605(ctx: class_1750): class_2680 =
        method_9564()
            .method_11657(class_2741.field_12481, ctx.method_8042().method_10153())
            .method_11657(class_2741.field_12548, false)
            .method_11657(class_2741.field_12484, false)

    /**
     * Rotation and mirroring read the stored field_12481 value and write back the transformed one,
     * leaving the two boolean properties unchanged.
     */
    override fun method_9598(state: class_2680, rotation: class_2470): class_2680 =
        state.method_11657(class_2741.field_12481, rotation.method_10503(state.method_11654(class_2741.field_12481)))

    override fun method_9569(state: class_2680, mirror: class_2415): class_2680 =
        state.method_26186(mirror.method_10345(state.method_11654(class_2741.field_12481)))

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12481)
        builder.method_11667(class_2741.field_12548)
        builder.method_11667(class_2741.field_12484)
    }

    override fun method_9506(state: class_2680): Boolean = false

    override fun method_9536(
        state: class_2680,
        world: class_1937,
        pos: class_2338,
        newState: class_2680,
        moved: Boolean,
    ) {
        // Comparing blocks rather than states means a change to the facing or either boolean keeps
        // the entity. Only a swap to another block passes the entity to method_5451, notifies
        // neighbours through method_8455 and calls super.
        if (state.method_26204() != newState.method_26204()) {
            val be = world.method_8321(pos)
            if (be is class_1263) {
                class_1264.method_5451(world, pos, be)
            }
            world.method_8455(pos, this)
            super.method_9536(state, world, pos, newState, moved)
        }
    }

    override fun method_9534(
        state: class_2680,
        world: class_1937,
        pos: class_2338,
        player: class_1657,
        hand: class_1268,
        hit: class_3965,
    ): class_1269 {
        // While field_9236 is true the call goes to super unchanged. Otherwise method_26196 may
        // return null, and then nothing is passed to the player, though field_5812 is still
        // returned.
        if (world.field_9236) {
            return super.method_9534(state, world, pos, player, hand, hit)
        }
        val provider = state.method_26196(world, pos)
        if (provider != null) {
            player.method_17355(provider)
        }
        return class_1269.field_5812
    }

    /**
     * Each call builds a new BE from the subclass lambda for this position and state.
     */
    override fun method_10123(pos: class_2338, state: class_2680): BE =
        blockEntityProvider(pos, state)

    // The given type is checked against itself, so the ticker is always returned.
    override fun <T : class_2586> method_31645(
        _world: class_1937,
        _state: class_2680,
        type: class_2591<T>,
    ): class_5558<T>? =
        class_2237.method_31618(type, type, object : class_5558<T> {
            override fun tick(world: class_1937, pos: class_2338, state: class_2680, entity: T) {
                // tickerProvider is called again on every tick. The entity is cast to BE without a
                // check, so the ticker relies on each entity passed here being a BE.
                @Suppress("UNCHECKED_CAST")
                tickerProvider().tick(world, pos, state, entity as BE)
            }
        })
}
