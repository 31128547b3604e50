/*
 * Pulls nearby class_1542 entities toward a class_1657 while the effect runs, and grants the
 * effect after block breaks. invoke runs only for a class_1657 holder and sets each found entity's
 * velocity from its offset to the holder. The init block adds a block-break listener, so each
 * constructed instance registers one more listener.
 */
package io.github.pribelio.awesome.effects

import com.google.common.base.Predicates

import io.github.pribelio.awesome.enchantments.AwesomeEnchantments
import io.github.pribelio.awesome.core.AwesomeColors
import io.github.pribelio.awesome.core.AwesomeEffect
import io.github.pribelio.awesome.custom.Minecraft

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.minecraft.class_1293
import net.minecraft.class_1309
import net.minecraft.class_1542
import net.minecraft.class_1657
import net.minecraft.class_1890
import net.minecraft.class_243
import net.minecraft.class_4081

class MagnetismEffect : AwesomeEffect.Continuous("magnetism", class_4081.field_18271, AwesomeColors.black) {

    override fun invoke(entity: class_1309, amplifier: Int) {
        if (entity is class_1657 && entity.method_5805()) {
            // The search box argument scales with amplifier times 8, so amplifier 0 passes 0.
            entity.field_6002
                .method_8390(class_1542::class.java, entity.method_5829().method_1014(amplifier.toDouble() * 8), Predicates.alwaysTrue())
                .stream()
                .forEach { item ->
                    // pull each nearby item toward the player
                    val dx = (entity.field_5987 - item.field_5987) / 2
                    val dy = (entity.field_6010 - item.field_6010) / 2
                    val dz = (entity.field_6035 - item.field_6035) / 2
                    // Half the offset divided by max(amplifier, 1): an offset of 6 at amplifier 3
                    // gives 3 / 3 = 1.
                    val pdistance = Math.max(amplifier.toDouble(), 1.0)
                    item.method_18799(class_243(dx / pdistance, dy / pdistance, dz / pdistance))
                }
        }
    }

    init {
        // The handler runs after every block break.
        PlayerBlockBreakEvents.AFTER.register{ _, player, _, _, _ ->
            val magnetism = class_1890.method_8225(AwesomeEnchantments.magnetism, player.method_6047())
            if (!player.method_5715() && magnetism > 0) {
                player.method_6092(class_1293(
                    AwesomeEffects.magnetism,
                    Minecraft.TICKS/2 * magnetism,
                    magnetism
                ))
            }
        }
    }
}
