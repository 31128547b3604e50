/*
 * Defines a stackable item with the same settings as Flux that registers itself as flux_dust on
 * construction; unlike Flux, it registers no fuel time.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.AwesomeUtils
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1814

class FluxDust : class_1792(FabricItemSettings().maxCount(Minecraft.STACK).rarity(class_1814.field_8907)) {
    init {
        AwesomeRegistries.item(AwesomeUtils.identifier("flux_dust"), this, null)
    }

    /**
     * Answers false for every stack, as Flux does.
     */
    override fun method_7886(stack: class_1799): Boolean {
        return false
    }
}
