/*
 * Provides a base for the mod's blocks that registers itself through AwesomeRegistries.block as
 * soon as it is constructed, plus a nested variant that also registers an entity type under the
 * same id. Subclasses supply the id, settings and group. The entity variant builds its type with
 * FabricBlockEntityTypeBuilder, whose factory calls back into the subclass's method_10123. It also
 * returns the block itself as the ticker from method_31645.
 */
package io.github.pribelio.awesome.core

import io.github.pribelio.awesome.Awesome

import net.fabricmc.fabric.api.`object`.builder.v1.block.entity.FabricBlockEntityTypeBuilder
import net.minecraft.class_1750
import net.minecraft.class_1761
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2378
import net.minecraft.class_2464
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_3908
import net.minecraft.class_4970
import net.minecraft.class_5558

abstract class AwesomeBlock(
    val id: class_2960,
    settings: class_4970.class_2251,
    group: class_1761 = Awesome.GROUP,
) : class_2248(settings) {

    private lateinit var _block: class_2248
    val block: class_2248 get() = _block

    init {
        // This runs on every construction, so block holds whatever AwesomeRegistries.block
        // returned for this instance.
        _block = AwesomeRegistries.block(id, this, group)
    }

    override fun method_9604(state: class_2680): class_2464 {
        return class_2464.field_11458
    }

    override fun method_9605(ctx: class_1750): class_2680 {
        // Placement ignores ctx and always yields the state from method_9564.
        return method_9564()
    }

    // Classics

    abstract class WithEntity<BE : class_2586>(
        id: class_2960,
        settings: class_4970.class_2251,
        group: class_1761 = Awesome.GROUP,
    ) : AwesomeBlock(id, settings, group), class_2343, class_5558<BE> {

        /**
         * Kotlin runs superclass init before this initializer, so block is already set when the
         * builder receives it. The factory lambda defers to the subclass's method_10123 for each
         * new entity.
         */
        val entityType: class_2591<BE> = class_2378.method_10230(
            class_2378.field_11137,
            id,
            FabricBlockEntityTypeBuilder.create({ pos: class_2338, state: class_2680 ->
            method_10123(pos, state)
        }, block).build(null),
        )

        abstract override fun method_10123(pos: class_2338, state: class_2680): BE

        /**
         * The block entity opens the block's screen when it is a screen handler factory.
         */
        override fun method_17454(state: class_2680, world: class_1937, pos: class_2338) = world.method_8321(pos) as? class_3908

        @Suppress("UNCHECKED_CAST")
        override fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T> {
            // The unchecked cast hands back this block as the ticker for any requested T, whatever
            // type is asked for.
            return this as class_5558<T>
        }
    }
}
