/*
 * Defines the poison_aspect enchantment, which has the same rarity, level range, target and
 * method_8180 rule as ice_aspect. When invoked for a class_1657 against a class_1309 target, it
 * applies a class_1293 built from class_1294.field_5899 to that target. Only the effect passed to
 * class_1293 differs between the two files, so any change to the shared rules must be made in
 * both.
 */
package io.github.pribelio.awesome.enchantments

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeEnchantment
import io.github.pribelio.awesome.core.Minecraft
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1297
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1886
import net.minecraft.class_1887
import net.minecraft.class_1893

/**
 * Like ice_aspect, the top level is read from field_9124.method_8183(), so a level-3 field_9124
 * gives the Pair (1, 3).
 */
class PoisonAspectEnchantment : AwesomeEnchantment(
        identifier = AwesomeUtils.identifier("poison_aspect"),
        rarity = class_1893.field_9124.method_8186(),
        levels = 1.to(class_1893.field_9124.method_8183()),
        target = class_1886.field_9074,
        equipments = listOf(class_1304.field_6173)
) {

    /**
     * The list is identical to the ice_aspect one, so the two aspects reject each other from
     * either side; every other enchantment gets true.
     */
    override fun method_8180(other: class_1887) = !listOf(this, class_1893.field_9124, AwesomeEnchantments.iceAspect, AwesomeEnchantments.poisonAspect).contains(other)

    /**
     * Both casts must succeed; if livingEntity is not a class_1657 or entity is not a class_1309,
     * invoke ends without effect.
     */
    override fun invoke(livingEntity: class_1309, entity: class_1297, level: Int) {
        (livingEntity as? class_1657)?.also { player ->
            if (player.field_6002.field_9236) return
            // A true result from either check ends invoke before any class_1293 is built.
            if (player.method_5715()) return
            (entity as? class_1309)?.also {
                // The level is passed unchanged as the third argument and Minecraft.TICKS as the
                // second, so every level receives the same second argument.
                it.method_6092(class_1293(class_1294.field_5899, Minecraft.TICKS, level))
            }
        }
    }

}
