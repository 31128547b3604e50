// Stand-in for Fabric API's fuel registry: burn times in ticks, the vanilla ones included.
package net.fabricmc.fabric.api.registry

import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_1935

class FuelRegistry private constructor() {
    private val times = HashMap<class_1792, Int>(mapOf(class_1802.field_8713 to 1600, class_1802.field_8894 to 2400))

    operator fun get(item: class_1935): Int = times[item.method_8389()] ?: 0
    fun add(item: class_1935, time: Int) { times[item.method_8389()] = time }

    companion object {
        @JvmField val INSTANCE = FuelRegistry()
    }
}
