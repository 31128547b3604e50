// Stand-in for Fabric API's block entity type builder.
package net.fabricmc.fabric.api.`object`.builder.v1.block.entity

import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680

class FabricBlockEntityTypeBuilder<T : class_2586> private constructor(private val factory: Factory<T>, private val blocks: Set<class_2248>) {
    fun interface Factory<T : class_2586> {
        fun create(pos: class_2338, state: class_2680): T
    }

    /**
     * The argument is ignored, where Fabric passes it to the built type as its data fixer type.
     */
    fun build(type: Any?) = class_2591({ pos, state -> factory.create(pos, state) }, blocks)

    companion object {
        fun <T : class_2586> create(factory: Factory<T>, vararg blocks: class_2248) = FabricBlockEntityTypeBuilder(factory, blocks.toSet())
    }
}
