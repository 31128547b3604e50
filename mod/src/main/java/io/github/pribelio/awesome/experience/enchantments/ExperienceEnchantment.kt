/*
 * Enchantment whose constructor also registers a block-break listener, so each instance created
 * adds one more listener. The listener reads both this enchantment's level and field_9099's level
 * from the breaking player's method_6047() stack.
 */
package io.github.pribelio.awesome.experience.enchantments

import io.github.pribelio.awesome.core.AwesomeEnchantment
import io.github.pribelio.awesome.core.AwesomeUtils
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.minecraft.class_1304
import net.minecraft.class_1886
import net.minecraft.class_1887
import net.minecraft.class_1890
import net.minecraft.class_1893

// Grants one experience point per block broken, unless the tool also has Silk Touch
class ExperienceEnchantment : AwesomeEnchantment(
    AwesomeUtils.identifier("experience"),
    class_1887.class_1888.field_9090,
    1 to 1,
    class_1886.field_9069,
    listOf(class_1304.field_6173),
) {

    /**
     * Compatibility is refused for exactly two enchantments, this one and field_9099; every other
     * enchantment returns true.
     */
    override fun method_8180(other: class_1887): Boolean {
        return !listOf(this, class_1893.field_9099).contains(other)
    }

    init {
        PlayerBlockBreakEvents.AFTER.register { _, player, _, _, _ ->
            val silkTouch = class_1890.method_8225(class_1893.field_9099, player.method_6047())
            val experience = class_1890.method_8225(this, player.method_6047())
            // The point is granted only for a nonzero level of this enchantment together with a
            // zero level of field_9099, e.g. levels 1 and 0.
            if (silkTouch == 0 && experience > 0) {
                player.method_7255(1)
            }
        }
    }

}
