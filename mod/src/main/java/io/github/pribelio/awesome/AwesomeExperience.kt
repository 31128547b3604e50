/*
 * Converts between a player's level and the total experience points needed to reach it, and runs
 * the setup for the experience features. xpFromLevel uses three quadratics that split after levels
 * 16 and 31. levelFromXp inverts them, switching branches above 315 and 1395, which are the totals
 * for levels 15 and 30. Past Int.MAX_VALUE it uses exact integer square roots instead of Double.
 */
package io.github.pribelio.awesome

import com.google.common.math.BigIntegerMath
import com.google.common.math.LongMath
import io.github.pribelio.awesome.experience.enchantments.ExperienceEnchantment
import io.github.pribelio.awesome.experience.gamerules.KeepXpGameRule
import io.github.pribelio.awesome.experience.obelisk.Obelisk
import io.github.pribelio.awesome.experience.potions.AwesomePotions
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.sqrt

internal object AwesomeExperience {

    /**
     * Inverse of [xpFromLevel].
     */
    fun levelFromXp(xp: Long): Int {
        return when {
            // 72 * xp would overflow a Long
            xp > 128102389400760775L -> {
                (BigIntegerMath.sqrt(BigInteger.valueOf(xp)
                    .multiply(BigInteger.valueOf(72))
                    .subtract(BigInteger.valueOf(54215)), RoundingMode.DOWN)
                    .add(BigInteger.valueOf(325))
                    .divide(BigInteger.valueOf(18))
                    .intValueExact())
            }
            xp > Int.MAX_VALUE -> {
                ((LongMath.sqrt(72 * xp - 54215, RoundingMode.DOWN) + 325) / 18).toInt()
            }
            // E.g. 1628 xp: sqrt(72 * 1628 - 54215) = 251, and (251 + 325) / 18 = 32.
            xp > 1395 -> {
                ((sqrt((72 * xp - 54215).toDouble()) + 325) / 18).toInt()
            }
            // E.g. 352 xp: sqrt(40 * 352 - 7839) = sqrt(6241) = 79, and 79 / 10 + 8.1 = 16.
            xp > 315 -> {
                (sqrt((40 * xp - 7839).toDouble()) / 10 + 8.1).toInt()
            }
            xp > 0 -> {
                (sqrt((xp + 9).toDouble()) - 3).toInt()
            }
            else -> 0
        }
    }

    /**
     * Total xp required to reach the given level.
     */
    fun xpFromLevel(level: Int): Long {
        return when {
            level in 1..16 -> (level.toDouble().pow(2) + 6 * level).toLong()
            level in 17..31 -> (2.5 * level.toDouble().pow(2) - 40.5 * level + 360).toLong()
            // This is an integer form of 4.5L² − 162.5L + 2220. For odd L, both halvings drop 0.5,
            // so the two cancel; e.g. level 33 gives 1758.
            level >= 32 -> level.toLong().let { 4 * it * it + it * it / 2 - 162 * it - it / 2 + 2220 }
            else -> 0L
        }
    }

    /**
     * The keepXp rule is always registered. The obelisk, the enchantment and the potions are set
     * up only when their config flags are set.
     */
    fun invoke() {
        KeepXpGameRule.invoke()
        if (Awesome.CONFIG.experience.obelisk) {
            Obelisk.invoke()
        }
        if (Awesome.CONFIG.experience.oneXpPerBlock) {
            ExperienceEnchantment()
        }
        if (Awesome.CONFIG.experience.potions) {
            AwesomePotions.invoke()
        }
    }

}
