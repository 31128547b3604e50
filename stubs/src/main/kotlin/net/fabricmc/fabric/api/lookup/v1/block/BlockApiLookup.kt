// Stand-in for Fabric API's block API lookup: what a block entity offers, asked for by side.
package net.fabricmc.fabric.api.lookup.v1.block

import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2591
import java.util.function.BiFunction

class BlockApiLookup<A, C> {
    private val providers = HashMap<class_2591<*>, BiFunction<class_2586, C, A?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : class_2586> registerForBlockEntity(provider: BiFunction<in T, C, A?>, vararg types: class_2591<out T>) {
        types.forEach { providers[it] = provider as BiFunction<class_2586, C, A?> }
    }

    fun find(world: class_1937, pos: class_2338, context: C): A? =
        world.method_8321(pos)?.let { entity -> providers[entity.type]?.apply(entity, context) }
}
