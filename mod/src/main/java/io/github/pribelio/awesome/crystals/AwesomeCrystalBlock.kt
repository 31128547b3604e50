/*
 * A crystal block that extends class_5542 with settings copied from a vanilla block and registers
 * itself while being constructed. It ignores loot context and drops a stack built from its output.
 * It can stay placed only if the parent check passes and a neighbor derived from its direction
 * property is an AwesomeBuddingBlock.
 */
package io.github.pribelio.awesome.crystals

import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.custom.Minecraft
import io.github.pribelio.awesome.extras.budding.AwesomeBuddingBlock

import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1799
import net.minecraft.class_1921
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2741
import net.minecraft.class_2960
import net.minecraft.class_3619
import net.minecraft.class_4538
import net.minecraft.class_47
import net.minecraft.class_5542

class AwesomeCrystalBlock(protected val id: class_2960, protected val output: class_1799): class_5542(7, 3, FabricBlockSettings.copyOf(class_2246.field_27161)) {
    init {
        // Registration runs from the constructor, so each instance is registered as soon as it is
        // built.
        init(id)
    }

    private fun init(id: class_2960) {
        AwesomeRegistries.block(id, this, Awesome.GROUP)
        // The render layer is registered only when Minecraft.isClient is true; other environments
        // skip that call.
        if (Minecraft.isClient) {
            AwesomeRegistries.blockRenderer(this, class_1921.method_23581())
        }
    }

    /**
     * State and builder are unused, so every break yields the same single-element list built from
     * output.
     */
    override fun method_9560(state: class_2680, builder: class_47.class_48): MutableList<class_1799> {
        return mutableListOf(output.method_7972())
    }

    override fun method_9527(state: class_2680): class_3619 {
        return class_3619.field_15971
    }

    /**
     * The parent check runs first, and the neighbor lookup is reached only when it passes. The
     * neighbor is found by stepping from pos along the direction taken from the state and passed
     * through method_10153. Any block other than an AwesomeBuddingBlock there makes this return
     * false.
     */
    override fun method_9558(state: class_2680, world: class_4538, pos: class_2338): Boolean {
        if (super.method_9558(state, world, pos)) {
            val direction = state.method_11654(class_2741.field_12525)
            if (world.method_8320(pos.method_10093(direction.method_10153())).method_26204() is AwesomeBuddingBlock) {
                return true
            }
        }
        return false
    }
}
