/*
 * Base for blocks that, on each method_9514 call, may place one fixed block at a random
 * neighbouring position. Each subclass supplies only an identifier and that block. Construction
 * registers the instance through AwesomeRegistries, and the settings are copied from
 * class_2246.field_27160.
 */
package io.github.pribelio.awesome.extras.budding

import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.core.AwesomeRegistries
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_3619
import net.minecraft.class_5541
import net.minecraft.class_5819

abstract class AwesomeBuddingBlock(
    private val id: class_2960,
    private val block: class_2248
) : class_5541(FabricBlockSettings.copyOf(class_2246.field_27160)) {

    init {
        init()
    }

    private fun init() {
        AwesomeRegistries.block(id, this, Awesome.GROUP)
    }

    override fun method_9514(state: class_2680, world: class_3218, pos: class_2338, random: class_5819) {
        // A result of 0 from method_43048(5) gives one chance in five per call. On a hit, a random
        // class_2350 value picks the neighbour, which is filled only when method_26215 holds, so
        // other states stay untouched.
        if (random.method_43048(5) == 0) {
            val blockPos = pos.method_10093(class_2350.values().random())
            val blockState = world.method_8320(blockPos)
            if (blockState.method_26215()) {
                world.method_8501(blockPos, block.method_9564())
            }
        }
    }

    override fun method_9527(state: class_2680): class_3619 {
        return class_3619.field_15971
    }
}
