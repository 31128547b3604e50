/*
 * Holds the mod's shared singletons: its id, the Flux and FluxDust instances, a group registered
 * with both, and a config loaded under the id.
 */
package io.github.pribelio.awesome

import io.github.pribelio.awesome.core.AwesomeConfigFactory
import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.custom.Flux
import io.github.pribelio.awesome.custom.FluxDust

import net.minecraft.class_1761

@Suppress("MemberVisibilityCanBePrivate")
object Awesome {

    /**
     * Resolves to "awesome", the lowercased simple class name.
     */
    val ID = Awesome::class.java.simpleName.lowercase()

    fun invoke() {
    }

    val flux = Flux()

    private val fluxDust = FluxDust()

    /**
     * Must stay below flux and fluxDust, because object properties initialize in declaration
     * order.
     */
    val GROUP: class_1761 = AwesomeRegistries.group(AwesomeUtils.identifier(ID), fluxDust).also { group ->
        AwesomeRegistries.group(group, flux)
        AwesomeRegistries.group(group, fluxDust)
    }

    val CONFIG = AwesomeConfigFactory<AwesomeConfig>(ID).invoke(AwesomeConfig::class.java)
}
