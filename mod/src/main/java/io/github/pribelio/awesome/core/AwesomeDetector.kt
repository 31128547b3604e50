/*
 * Base for blocks that call a subclass's detect once per second from tick and store the result in
 * the block state's field_12511 property. That property starts at 0 on placement and is reported
 * back by method_9524. Subclasses supply detect and their block entity through method_10123.
 */
package io.github.pribelio.awesome.core

import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1750
import net.minecraft.class_1922
import net.minecraft.class_1937
import net.minecraft.class_2237
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_3726

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
abstract class AwesomeDetector<BE : AwesomeBlockEntity>(id: String) : AwesomeBlock.WithEntity<BE>(AwesomeUtils.identifier(id),
        FabricBlockSettings.copyOf(class_2246.field_10429)) {

    abstract fun detect(world: class_1937, pos: class_2338, state: class_2680, blockEntity: BE): Int

    /**
     * Adds field_12511 to the state definition so that method_9605 and tick can set it.
     */
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        super.method_9515(builder.method_11667(class_2741.field_12511))
    }

    override fun method_9605(ctx: class_1750): class_2680 {
        return super.method_9605(ctx).method_11657(class_2741.field_12511, 0)
    }

    override fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265 {
        return class_2237.method_9541(0.0, 0.0, 0.0, 16.0, 6.0, 16.0)
    }

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: BE) {
        // only detect once per second
        if (world.method_8510() % AwesomeTime.ticksPerSecond != 0L) {
            return
        }
        world.method_8501(pos, state.method_11657(class_2741.field_12511, detect(world, pos, state, blockEntity)))
    }

    override fun method_9506(state: class_2680?): Boolean {
        return true
    }

    override fun method_9524(state: class_2680, world: class_1922, pos: class_2338, direction: class_2350): Int {
        // Returns the value tick last stored, so this output changes at most once per second.
        return state.method_11654(class_2741.field_12511)
    }

    abstract override fun method_10123(pos: class_2338, state: class_2680): BE
}
