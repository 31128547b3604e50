/*
 * Defines twelve crystal kinds as properties of one singleton. Each property pairs a name with a
 * stack built from a vanilla item and a count read from the matching field of
 * Awesome.CONFIG.crystals.
 */
package io.github.pribelio.awesome

import io.github.pribelio.awesome.crystals.AwesomeCrystal

import net.minecraft.class_1799
import net.minecraft.class_1802

object AwesomeCrystals {
    /**
     * The body is empty, but calling AwesomeCrystals() still touches the object, so Kotlin runs
     * every property initializer below at that point rather than on first property access.
     */
    operator fun invoke() {
    }

    /**
     * Each count is read as an Int once, during initialization, so later changes to the config do
     * not alter the counts passed here.
     */
    val coal = AwesomeCrystal("coal", class_1799(class_1802.field_8713, Awesome.CONFIG.crystals.coal))
    val copper = AwesomeCrystal("copper", class_1799(class_1802.field_33401, Awesome.CONFIG.crystals.copper))
    val diamond = AwesomeCrystal("diamond", class_1799(class_1802.field_8477, Awesome.CONFIG.crystals.diamond))
    val emerald = AwesomeCrystal("emerald", class_1799(class_1802.field_8687, Awesome.CONFIG.crystals.emerald))
    val ender = AwesomeCrystal("ender", class_1799(class_1802.field_8634, Awesome.CONFIG.crystals.ender))
    val glowstone = AwesomeCrystal("glowstone", class_1799(class_1802.field_8601, Awesome.CONFIG.crystals.glowstone))
    val gold = AwesomeCrystal("gold", class_1799(class_1802.field_33402, Awesome.CONFIG.crystals.gold))
    val iron = AwesomeCrystal("iron", class_1799(class_1802.field_33400, Awesome.CONFIG.crystals.iron))
    val lapis = AwesomeCrystal("lapis", class_1799(class_1802.field_8759, Awesome.CONFIG.crystals.lapis))
    val netherite = AwesomeCrystal("netherite", class_1799(class_1802.field_22019, Awesome.CONFIG.crystals.netherite))
    val quartz = AwesomeCrystal("quartz", class_1799(class_1802.field_8155, Awesome.CONFIG.crystals.quartz))
    val redstone = AwesomeCrystal("redstone", class_1799(class_1802.field_8725, Awesome.CONFIG.crystals.redstone))
}
