// Stand-in for Fabric API's block settings builder.
package net.fabricmc.fabric.api.`object`.builder.v1.block

import net.minecraft.class_2680
import net.minecraft.class_4970
import java.util.function.ToIntFunction

class FabricBlockSettings : class_4970.class_2251() {
    fun nonOpaque() = apply { opaque = false }
    fun ticksRandomly() = apply { randomTicks = true }
    fun luminance(luminance: ToIntFunction<class_2680>) = apply { this.luminance = luminance }

    companion object {
        /**
         * Copies only luminance, random ticking and opacity, where Fabric copies every setting of
         * the block.
         */
        fun copyOf(block: class_4970) = FabricBlockSettings().also {
            val from = method_9630(block)
            it.luminance = from.luminance
            it.randomTicks = from.randomTicks
            it.opaque = from.opaque
        }
    }
}
