/*
 * Declares an enchantment with id "magnetism", rarity field_9088, target field_9069 and slot
 * field_6173. Experience and vein mining use the same target and slot. Its level pair 1.to(1)
 * makes both the minimum and the maximum level 1.
 */
package io.github.pribelio.awesome.enchantments

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeEnchantment
import net.minecraft.class_1297
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1886
import net.minecraft.class_1887

/**
 * Single level. Compatibility is inherited from AwesomeEnchantment because method_8180 is not
 * overridden here.
 */
class MagnetismEnchantment : AwesomeEnchantment(
    identifier = AwesomeUtils.identifier("magnetism"),
    rarity = class_1887.class_1888.field_9088,
    levels = 1.to(1),
    target = class_1886.field_9069,
    equipments = listOf(class_1304.field_6173)
) {

    override fun invoke(livingEntity: class_1309, entity: class_1297, level: Int) {
    }

}
