/*
 * Covers the experience features: level and experience conversion in AwesomeExperience, the
 * obelisk block, the experience enchantment, experience potions and the keepXp game rule. All
 * tests share one lazily started game and its player, and state such as the player's levels and
 * the placed blocks carries over from test to test. id fetches a registered entry under an
 * AwesomeUtils identifier and throws a NullPointerException through !! when nothing is registered
 * under that name.
 */
package io.github.pribelio.awesome.experience

import io.github.pribelio.awesome.AwesomeExperience
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.experience.gamerules.KeepXpGameRule
import io.github.pribelio.awesome.experience.obelisk.Obelisk
import io.github.pribelio.awesome.place
import io.github.pribelio.awesome.startGame
import io.github.pribelio.awesome.use
import net.minecraft.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class ExperienceTest {

    companion object {
        val game by lazy { startGame() }
        val player get() = game.player
        /**
         * Casts on every read, so the cast fails if the player is ever in a world of another type.
         */
        val world get() = player.field_6002 as class_3218
        fun <T> id(registry: class_2378<T>, name: String) = registry.method_10223(AwesomeUtils.identifier(name))!!
    }

    @Test
    fun `levels and experience are inverse at the thresholds and beyond Int MAX_VALUE`() {
        // These levels are checked both ways against their exact totals: 16 with 352, 31 with 1507
        // and 32 with 1628.
        listOf(16 to 352L, 31 to 1507L, 32 to 1628L).forEach { (level, xp) ->
            assertEquals(xp, AwesomeExperience.xpFromLevel(level))
            assertEquals(level, AwesomeExperience.levelFromXp(xp))
        }
        // 30 000 and 100 000 need more than Int.MAX_VALUE, 200 000 000 more than 72 * xp holds
        listOf(1, 15, 16, 17, 31, 32, 33, 1000, 30_000, 100_000, 200_000_000, 1_400_000_000).forEach { level ->
            val xp = AwesomeExperience.xpFromLevel(level)
            // A level's own total must give that level back, and one point less must give the
            // level below. So levelFromXp rounds down at every threshold, even where xpFromLevel's
            // Long result no longer fits an Int.
            assertEquals(level, AwesomeExperience.levelFromXp(xp), "level $level")
            assertEquals(level - 1, AwesomeExperience.levelFromXp(xp - 1), "below level $level")
        }
        // Zero experience is level 0.
        assertEquals(0, AwesomeExperience.levelFromXp(0))
    }

    @Test
    fun `the obelisk stores and gives back levels, absorbs orbs, lights up and drops what it holds`() {
        val pos = class_2338(3, 64, 0)
        val obelisk = id(class_2378.field_11146, "obelisk")
        game.place(obelisk, pos)
        val state = { world.method_8320(pos) }
        // Two uses take the player from 15 levels down to 4, both counting as field_5812.
        player.field_7520 = 15
        assertEquals(class_1269.field_5812, game.use(pos))
        assertEquals(class_1269.field_5812, game.use(pos))
        assertEquals(4, player.field_7520)
        // a client world passes and changes nothing
        val client = class_638(class_1937.field_25179)
        // The use is driven straight on the block state with a class_638 world and a hit on the
        // top face at pos.
        assertEquals(class_1269.field_5811, state().method_26174(client, player, class_1268.field_5808, class_3965(class_243(3.5, 65.0, 0.5), class_2350.field_11036, pos, false)))
        player.method_5660(true)
        // A sneaking use gives levels back, raising the player from 4 to 14.
        assertEquals(class_1269.field_5812, game.use(pos))
        player.method_5660(false)
        assertEquals(14, player.field_7520)
        // Only one class_3417.field_14627 sound is recorded across all the uses so far.
        assertEquals(listOf(class_3417.field_14627), world.sounds)
        // orbs of 3 and 4 (one level together) and 16 (two levels) nearby are taken in, one far away is not
        listOf(3 to 4.0, 4 to 5.0, 16 to 2.0, 7 to 30.0).forEach { (xp, x) -> world.method_8649(class_1303(world, x, 64.0, 0.5, xp)) }
        // One random tick of the obelisk takes in the three nearby orbs, 23 experience in all,
        // leaving only the orb at x 30.
        state().method_26199(world, pos, world.field_9229)
        assertEquals(listOf(30.0), world.entities.filterIsInstance<class_1303>().filter { !it.removed }.map { it.method_23317() })
        world.tick()
        // After the next world tick the obelisk reads 4 in LEVELS and 0 from method_26213.
        assertEquals(4, state().method_11654(Obelisk.LEVELS))
        assertEquals(0, state().method_26213())
        // filled to 64 it shines
        repeat(6) { player.field_7520 = 10; game.use(pos) }
        world.tick()
        assertEquals(64, state().method_11654(Obelisk.LEVELS))
        assertEquals(8, state().method_26213())
        // Orbs and items already in the world are cleared so that only the drops from this break
        // are counted.
        world.entities.removeIf { it is class_1303 || it is class_1542 }
        player.field_13974.method_14266(pos)
        // Breaking the obelisk drops its own item and exactly one orb worth xpFromLevel(64),
        // converted to Int.
        assertEquals(listOf(obelisk.method_8389()), world.entities.filterIsInstance<class_1542>().map { it.method_6983().method_7909() })
        assertEquals(listOf(AwesomeExperience.xpFromLevel(64).toInt()), world.entities.filterIsInstance<class_1303>().map { it.method_5919() })
    }

    @Test
    fun `the experience enchantment gives one experience a block broken, none with silk touch`() {
        val experience = id(class_2378.field_11160, "experience")
        // The experience enchantment may not be combined with class_1893.field_9099.
        assertFalse(experience.method_8188(class_1893.field_9099))
        val tool = class_1799(class_1802.field_8475).also { it.method_7978(experience, 1) }
        player.method_31548().method_5447(player.method_31548().field_7545, tool)
        val before = player.field_7495
        player.field_13974.method_14266(class_2338(0, 60, 5))
        // Breaking one block with the enchanted tool raises field_7495 by exactly one.
        assertEquals(before + 1, player.field_7495)
        tool.method_7978(class_1893.field_9099, 1)
        player.field_13974.method_14266(class_2338(0, 60, 6))
        // Once class_1893.field_9099 is added to the same tool, a second break adds nothing, so
        // the total is still before + 1.
        assertEquals(before + 1, player.field_7495)
    }

    @Test
    fun `experience potions brew from awkward with lapis or a lapis block and give 1 or 9 levels`() {
        listOf(class_1802.field_8759 to 1, class_1802.field_8055 to 9).forEach { (ingredient, levels) ->
            val awkward = class_1844.method_8061(class_1799(class_1802.field_8574), class_1847.field_8999)
            val potion = class_1845.method_8078(class_1799(ingredient), awkward)
            // The brewed potion must be the one registered as experience1 or experience9.
            assertEquals(id(class_2378.field_11143, "experience$levels"), class_1844.method_8063(potion))
            val before = player.field_7520
            potion.method_7909().method_7861(potion, world, player)
            // Drinking it through method_7861 adds exactly that many levels.
            assertEquals(before + levels, player.field_7520)
        }
    }

    @Test
    fun `a player who dies keeps level and progress only while keepXp holds`() {
        val rule = world.method_8450().method_20746(KeepXpGameRule.key)
        // Each rule value is tried with a fresh old player holding 12, 300 and 0.5, copied into a
        // fresh new player by method_14203 with false.
        listOf(true, false).forEach { keep ->
            rule.method_20758(keep, null)
            val old = class_3222(world.server, world, player.profile).also { it.field_7520 = 12; it.field_7495 = 300; it.field_7510 = 0.5f }
            val new = class_3222(world.server, world, player.profile)
            new.method_14203(old, false)
            // With keepXp on all three values carry over, and with it off all three come out zero.
            assertEquals(if (keep) Triple(12, 300, 0.5f) else Triple(0, 0, 0f), Triple(new.field_7520, new.field_7495, new.field_7510))
        }
    }
}
