/*
 * Declares the experience enchantment, which has exactly one level and is limited to the
 * class_1304.field_6173 slot; method_8180 rejects itself and class_1893.field_9099, and invoke
 * does nothing.
 */
package io.github.pribelio.awesome.enchantments

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeEnchantment
import net.minecraft.class_1297
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1886
import net.minecraft.class_1887
import net.minecraft.class_1893

/**
 * Passing 1.to(1) builds the Pair (1, 1), so the lowest and highest level are both 1.
 */
class ExperienceEnchantment : AwesomeEnchantment(
    identifier = AwesomeUtils.identifier("experience"),
    rarity = class_1887.class_1888.field_9090,
    levels = 1.to(1),
    target = class_1886.field_9069,
    equipments = listOf(class_1304.field_6173)
) {

    override fun method_8180(other: class_1887) = !listOf(this, class_1893.field_9099).contains(other)

    override fun invoke(livingEntity: class_1309, entity: class_1297, level: Int) {
    }
}
