/*
 * Tests the ice and poison aspect enchantments through hit. That helper arms the shared player
 * with an enchanted tool and has it attack a fresh class_1646 target. The game starts lazily once
 * for the whole class, and each test reads game first so the start happens before
 * AwesomeEnchantments is used. For one hit the helper can switch the player to another world or to
 * sneaking, then puts both back, so every later hit begins from the player's normal state.
 */
package io.github.pribelio.awesome.enchantments

import io.github.pribelio.awesome.startGame
import net.minecraft.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AspectEnchantmentsTest {

    companion object {
        /**
         * With by lazy, startGame runs only on first access, and every test in the class shares
         * the one game and its player.
         */
        val game by lazy { startGame() }
    }

    /**
     * Returns the target so the caller can read the effects the hit left on it. The world
     * parameter lets a hit come from a world other than the player's own.
     */
    private fun hit(enchantment: class_1887, level: Int, sneaking: Boolean = false, world: class_1937 = game.player.field_6002): class_1309 {
        val player = game.player
        val target = class_1646(class_1299.field_6077, world)
        val tool = class_1799(class_1802.field_8475).also { it.method_7978(enchantment, level) }
        player.method_31548().method_5447(player.method_31548().field_7545, tool)
        // Saves the player's own world so a client-side class_638 world can be swapped in for just
        // this attack.
        val home = player.field_6002
        player.field_6002 = world
        player.method_5660(sneaking)
        player.method_7324(target)
        // Restoring the world and clearing sneaking keeps the next hit in the shared game
        // unaffected.
        player.field_6002 = home
        player.method_5660(false)
        return target
    }

    @Test
    fun `ice and poison aspect slow or poison the target at their level for a second`() {
        game
        listOf(AwesomeEnchantments.iceAspect to class_1294.field_5909, AwesomeEnchantments.poisonAspect to class_1294.field_5899).forEach { (enchantment, effect) ->
            val instance = hit(enchantment, 2).method_6112(effect)!!
            // At level 2 each aspect applies its effect with method_5584 reading 20 and
            // method_5578 reading 2.
            assertEquals(20 to 2, instance.method_5584() to instance.method_5578())
        }
    }

    @Test
    fun `no aspect when the player sneaks or is on the client, and none combines with fire aspect or the other`() {
        game
        val ice = AwesomeEnchantments.iceAspect
        val poison = AwesomeEnchantments.poisonAspect
        // A sneaking attacker applies no slowness.
        assertNull(hit(ice, 1, sneaking = true).method_6112(class_1294.field_5909))
        // An attack made from a class_638 world applies no poison.
        assertNull(hit(poison, 1, world = class_638(class_1937.field_25179)).method_6112(class_1294.field_5899))
        listOf(ice, poison).forEach { aspect ->
            assertFalse(aspect.method_8188(class_1893.field_9124))
            assertFalse(aspect.method_8188(if (aspect === ice) poison else ice))
            assertTrue(aspect.method_8188(class_1893.field_9099))
        }
    }
}
