/*
 * Follows the magnetism effect from breaking a block, through pulling dropped items, to running
 * out, all in one started game. The player breaks one block while sneaking and another while
 * standing. Each time the held tool carries AwesomeEnchantments.magnetism at level 1. Only the
 * standing break applies the effect, and on the next world tick it moves a nearby item entity
 * while leaving a distant one where it is.
 */
package io.github.pribelio.awesome.effects

import io.github.pribelio.awesome.enchantments.AwesomeEnchantments
import io.github.pribelio.awesome.startGame
import net.minecraft.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class MagnetismTest {

    @Test
    fun `breaking a block with a magnetism tool pulls nearby items toward the player while it lasts`() {
        val game = startGame()
        val player = game.player
        val world = player.field_6002
        val tool = class_1799(class_1802.field_8475).also { it.method_7978(AwesomeEnchantments.magnetism, 1) }
        // Puts the enchanted tool into the inventory slot given by field_7545, which is the slot
        // the breaks below use.
        player.method_31548().method_5447(player.method_31548().field_7545, tool)
        player.method_5660(true)
        player.field_13974.method_14266(class_2338(0, 63, 3))
        // Breaking while method_5660(true) is set must apply no effect.
        assertNull(player.method_6112(AwesomeEffects.magnetism))
        player.method_5660(false)
        player.field_13974.method_14266(class_2338(0, 63, 2))
        // The standing break applies the effect with method_5584 reading 10 and method_5578
        // reading 1.
        assertEquals(10 to 1, player.method_6112(AwesomeEffects.magnetism)!!.let { it.method_5584() to it.method_5578() })
        val near = class_1542(world, 4.5, 64.0, 0.5, class_1799(class_1802.field_8713))
        val far = class_1542(world, 20.5, 64.0, 0.5, class_1799(class_1802.field_8713))
        listOf(near, far).forEach { world.method_8649(it) }
        world.tick()
        // After a single tick the item that started at x 4.5 sits at 2.5, a pull of 2, while the
        // one at 20.5 is out of reach and has not moved.
        assertEquals(2.5, near.method_23317())
        assertEquals(20.5, far.method_23317())
        repeat(10) { world.tick() }
        // Ten more ticks, eleven since the break, go past the 10 read above, so the effect is
        // gone.
        assertNull(player.method_6112(AwesomeEffects.magnetism))
    }
}
