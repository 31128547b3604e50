/*
 * Defines the generator block, which hands ticking to Generator.tick and opens a screen bound to
 * its block entity. Its state has two properties: placement sets both, with field_12548 starting
 * false, while rotation and mirroring change only field_12481. When the block is replaced by a
 * different block, the inventory is dropped, method_8455 is called and then the superclass handler
 * runs.
 */
package io.github.pribelio.awesome.machines.generator

import io.github.pribelio.awesome.core.AwesomeBlock
import net.minecraft.class_1263
import net.minecraft.class_1264
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2415
import net.minecraft.class_2470
import net.minecraft.class_2680
import net.minecraft.class_2689.class_2690
import net.minecraft.class_2741
import net.minecraft.class_3965
import net.minecraft.class_4970.class_2251

internal class GeneratorBlock(
    settings: class_2251,
) : AwesomeBlock.WithEntity<GeneratorBlockEntity>(
    id = Generator.ID,
    settings = settings,
) {

    override fun method_9605(ctx: class_1750): class_2680 =
        method_9564()
            .method_11657(class_2741.field_12481, ctx.method_8042().method_10153())
            .method_11657(class_2741.field_12548, false)

    override fun method_9598(state: class_2680, rotation: class_2470): class_2680 =
        state.method_11657(class_2741.field_12481, rotation.method_10503(state.method_11654(class_2741.field_12481)))

    override fun method_9569(state: class_2680, mirror: class_2415): class_2680 =
        state.method_26186(mirror.method_10345(state.method_11654(class_2741.field_12481)))

    /**
     * Only these two properties exist on the state, so the state methods above can set only them.
     */
    override fun method_9515(builder: class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12481).method_11667(class_2741.field_12548)
    }

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: GeneratorBlockEntity) {
        Generator.tick(world, pos, state, blockEntity)
    }

    /**
     * Writing both values fills indices 0 and 1 of the entity's property map; reading progress or
     * duration before that throws, because the lookup uses getValue.
     */
    override fun method_10123(pos: class_2338, state: class_2680): GeneratorBlockEntity =
        GeneratorBlockEntity(pos, state).apply { progress = 0; duration = 0 }

    override fun method_9536(state: class_2680, world: class_1937, pos: class_2338, newState: class_2680, moved: Boolean) {
        // A change that keeps the same block, such as toggling field_12548, skips this branch, so
        // the inventory stays and the superclass handler is not called.
        if (state.method_26204() != newState.method_26204()) {
            val entity = world.method_8321(pos)
            (entity as? class_1263)?.let { inventory ->
                class_1264.method_5451(world, pos, inventory)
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
        if (world.field_9236) {
            return class_1269.field_5812
        }
        val entity = world.method_8321(pos) as? GeneratorBlockEntity
        state.method_26196(world, pos)?.let { screenHandlerFactory ->
            player.method_17355(screenHandlerFactory)
            (player.field_7512 as? GeneratorScreenHandler)?.entity = entity
        }
        return class_1269.field_5812
    }
}
