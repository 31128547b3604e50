/*
 * Enchantment base that registers itself while being built and takes its level range from a pair.
 */
package io.github.pribelio.awesome.core

import net.minecraft.class_1297
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1886
import net.minecraft.class_1887
import net.minecraft.class_2378
import net.minecraft.class_2960

/**
 * An enchantment registered under its identifier; invoke runs when its holder damages a target.
 */
abstract class AwesomeEnchantment(
    identifier: class_2960,
    rarity: class_1887.class_1888,
    private val levels: Pair<Int, Int>,
    target: class_1886,
    equipments: List<class_1304>,
) : class_1887(rarity, target, equipments.toTypedArray()) {

    init {
        // The base init runs before any subclass property initializers, so the registry holds this
        // object before subclass fields are set.
        class_2378.method_10230(class_2378.field_11160, identifier, this)
    }

    /**
     * The pair's first value answers here and its second in the next override; both come straight
     * from the constructor, unchecked.
     */
    override fun method_8187() = levels.first

    override fun method_8183() = levels.second

    override fun method_8189(user: class_1309, target: class_1297, level: Int) = invoke(user, target, level)

    /**
     * Does nothing unless overridden, so a subclass with no hit behaviour can leave it out.
     */
    open fun invoke(livingEntity: class_1309, entity: class_1297, level: Int) {
    }
}
