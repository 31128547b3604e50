/*
 * Defines a stackable item that registers itself on construction and is then registered as fuel,
 * borrowing its burn time from the fuel registry's entry for class_1802.field_8894.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.AwesomeUtils
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.fabricmc.fabric.api.registry.FuelRegistry
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1814

class Flux : class_1792(FabricItemSettings().maxCount(Minecraft.STACK).rarity(class_1814.field_8907)) {
    val time: Int

    init {
        AwesomeRegistries.item(AwesomeUtils.identifier("flux"), this, null)
        // The burn time is read once here, so the fuel value is fixed at whatever that entry holds
        // when this item is built.
        time = FuelRegistry.INSTANCE[class_1802.field_8894]
        AwesomeRegistries.fuel(this, time)
    }

    /**
     * Answers false for every stack, whatever its contents.
     */
    override fun method_7886(stack: class_1799): Boolean {
        return false
    }
}
