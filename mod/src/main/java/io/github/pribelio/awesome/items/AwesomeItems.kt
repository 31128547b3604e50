package io.github.pribelio.awesome.items

import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.AwesomeUtils
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1792

/**
 * Each material's chip (from the refinery), powder (from the crusher) and dust (from the infuser).
 */
object AwesomeItems {

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }

    open class Material(name: String) {
        val chip = item("${name}_chip")
        val powder = item("${name}_powder")
        val dust = item("${name}_dust")
    }

    object Coal : Material("coal")
    object Copper : Material("copper")
    object Diamond : Material("diamond")
    object Emerald : Material("emerald")
    object Gold : Material("gold")
    object Iron : Material("iron")
    object Lapis : Material("lapis")
    object Quartz : Material("quartz")
    object Redstone : Material("redstone") {
        val flux = Awesome.flux
    }

    val materials = listOf(Coal, Copper, Diamond, Emerald, Gold, Iron, Lapis, Quartz, Redstone)

    private fun item(name: String) = AwesomeRegistries.item(AwesomeUtils.identifier(name), class_1792(FabricItemSettings()), Awesome.GROUP)
}
