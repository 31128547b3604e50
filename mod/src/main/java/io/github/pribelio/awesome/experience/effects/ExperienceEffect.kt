/*
 * Instant effect whose registered name embeds its fixed level, e.g. experience5. When applied to a
 * target that is a living class_1657, it logs at debug and passes that level to method_7316. Any
 * other target is ignored.
 */
package io.github.pribelio.awesome.experience.effects

import io.github.pribelio.awesome.core.AwesomeEffect
import io.github.pribelio.awesome.core.AwesomeLogger
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_4081

class ExperienceEffect(
    val level: Int,
) : AwesomeEffect.Instant("experience$level", class_4081.field_18271) {

    override fun invoke(source: class_1297?, attacker: class_1297?, target: class_1309, amplifier: Int, proximity: Double) {
        if (target is class_1657 && target.method_5805()) {
            AwesomeLogger.debug("experience+=${level}")
            target.method_7316(level)
        }
    }

}
