/*
 * Base block for a machine, named from the machine's id, with settings that default to a copy of
 * class_2246.field_10181. Its state stores field_12481 and field_12548, which it sets on placement
 * and transforms under rotation and mirroring. It appends subclass tooltips and hands block entity
 * creation and ticking to the subclass and the machine.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.core.AwesomeBlockEntity
import io.github.pribelio.awesome.core.AwesomeBlockWithEntity
import io.github.pribelio.awesome.core.AwesomeUtils
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1750
import net.minecraft.class_1799
import net.minecraft.class_1836
import net.minecraft.class_1922
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2415
import net.minecraft.class_2470
import net.minecraft.class_2561
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741

abstract class AwesomeMachineBlock<BlockEntity : AwesomeBlockEntity.WithInventory, HandledScreen : AwesomeMachineScreenHandler<BlockEntity>>(
    protected val machine: AwesomeMachine<BlockEntity, HandledScreen>,
    settings: FabricBlockSettings = FabricBlockSettings.copyOf(class_2246.field_10181),
) : AwesomeBlockWithEntity.WithInventory<BlockEntity>(
    AwesomeUtils.identifier(machine.id),
    settings,
    Awesome.GROUP,
) {

    /**
     * Placement starts from the default state, sets field_12481 to the context's method_8042 value
     * passed through method_10153, and always starts field_12548 at false.
     */
    override fun method_9605(ctx: class_1750): class_2680 =
        method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153())
            .method_11657(class_2741.field_12548, false)

    @Suppress("DEPRECATION")
    override fun method_9598(state: class_2680, rotation: class_2470): class_2680 =
        state.method_11657(class_2741.field_12481, rotation.method_10503(state.method_11654(class_2741.field_12481)))

    /**
     * Mirroring is applied as the rotation that method_10345 derives from the current field_12481
     * value.
     */
    @Suppress("DEPRECATION")
    override fun method_9569(state: class_2680, mirror: class_2415): class_2680 =
        state.method_26186(mirror.method_10345(state.method_11654(class_2741.field_12481)))

    /**
     * Both properties set by the methods above must be added here, because the state can only
     * carry properties registered in this builder.
     */
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12481).method_11667(class_2741.field_12548)
    }

    override fun method_9568(stack: class_1799, world: class_1922?, tooltip: MutableList<class_2561>, options: class_1836) {
        tooltip.addAll(tooltips(stack))
    }

    abstract fun tooltips(stack: class_1799): List<class_2561>

    /**
     * Passes along the machine this block was created with, so each new block entity is tied to
     * that machine.
     */
    override fun method_10123(pos: class_2338, state: class_2680): BlockEntity =
        blockEntity(machine, pos, state)

    abstract fun blockEntity(machine: AwesomeMachine<BlockEntity, HandledScreen>, pos: class_2338, state: class_2680): BlockEntity

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: BlockEntity) {
        // Returns when world.field_9236 is true, so machine.tick runs only when it is false.
        if (world.field_9236) return
        machine.tick(world, pos, state, blockEntity)
    }
}
