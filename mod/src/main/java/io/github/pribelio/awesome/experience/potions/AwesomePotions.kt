/*
 * Creates ExperienceEffect instances with arguments 1 and 9 and registers each one, wrapped in
 * class_1293, as a named AwesomePotion with its own class_1802 item when invoke runs.
 */
package io.github.pribelio.awesome.experience.potions

import io.github.pribelio.awesome.core.AwesomePotion
import io.github.pribelio.awesome.experience.effects.ExperienceEffect
import net.minecraft.class_1293
import net.minecraft.class_1802

object AwesomePotions {

    fun invoke() {
        val experience1 = ExperienceEffect(1)
        val experience9 = ExperienceEffect(9)
        AwesomePotion("experience1", class_1802.field_8759, class_1293(experience1))
        AwesomePotion("experience9", class_1802.field_8055, class_1293(experience9))
    }
}
