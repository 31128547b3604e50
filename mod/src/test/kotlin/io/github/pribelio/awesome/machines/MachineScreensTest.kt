/*
 * Opens machine screens in a game started with "client" and checks what they draw, that each
 * screen has its machine's handler type and texture, shift-click transfers, and the crafter's
 * template slots. open places a machine at x, 64, 10, sets class_2246.field_10002 on its
 * class_2350.field_11034 side, uses it and returns the block entity. The screen it opened is then
 * read from class_310.method_1551().field_1755.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.items.AwesomeItems
import io.github.pribelio.awesome.machines.crafter.CrafterScreen
import io.github.pribelio.awesome.machines.crusher.CrusherScreen
import io.github.pribelio.awesome.place
import io.github.pribelio.awesome.startGame
import io.github.pribelio.awesome.use
import net.minecraft.class_1713
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4587
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class MachineScreensTest {
    companion object {
        val game by lazy { startGame("client") }
        val world get() = game.player.field_6002
    }

    private fun open(machine: AwesomeMachine<*, *, *>, x: Int): AwesomeMachineBlockEntity {
        val pos = class_2338(x, 64, 10)
        game.place(machine.block, pos)
        world.method_8501(pos.method_10093(class_2350.field_11034), class_2246.field_10002.method_9564())
        game.use(pos)
        return world.method_8321(pos) as AwesomeMachineBlockEntity
    }

    @Test
    fun `using the crusher opens its screen, which draws its background, power bar and progress arrow in proportion`() {
        val be = open(AwesomeMachines.crusher, 0)
        be.method_5447(0, class_1799(AwesomeItems.Coal.chip))
        // Ten ticks with one chip leave the crusher part way through its recipe, so the arrow has
        // something to show.
        repeat(10) { world.tick() }
        val screen = class_310.method_1551().field_1755 as CrusherScreen
        screen.method_25394(class_4587(), 0, 0, 0f)
        val gui = class_2960("awesome", "textures/gui/crusher.png")
        // A 427 by 240 window centres the 176 by 166 background at 125, 37
        assertEquals(listOf(
            class_332.Draw(gui, 125, 37, 0, 0, 176, 166),
            class_332.Draw(gui, 133, 44, 176, 111, 16, 55),
            class_332.Draw(null, 151, 91, 0, 0, 12, 9, "15"),
            class_332.Draw(gui, 204, 72, 176, 15, 12, 15),
        ), screen.draws.filter { it.text == null || it.text == "15" })
    }

    @Test
    fun `every machine opens its own screen, drawn from its own texture`() {
        // The machines sit 4 apart starting at x 20, so none of them lands on an earlier one.
        with(AwesomeMachines) { listOf(collector, crafter, crusher, infuser, refinery, smelter) }.forEachIndexed { i, machine ->
            open(machine, 20 + 4 * i)
            val screen = class_310.method_1551().field_1755 as AwesomeMachineBlockScreen<*>
            screen.method_25394(class_4587(), 0, 0, 0f)
            // The open handler's type must be the machine's own screen type, and the first draw
            // must use the texture named after the machine's id path.
            assertEquals(machine.screen, screen.field_2797.method_17358())
            assertEquals(class_2960("awesome", "textures/gui/${machine.id.method_12832()}.png"), screen.draws.first().texture)
        }
    }

    @Test
    fun `shift-click moves stacks from the machine to the player and back`() {
        val be = open(AwesomeMachines.smelter, 4)
        val handler = game.player.field_7512!!
        be.method_5447(1, class_1799(class_1802.field_8620, 3))
        // A class_1713.field_7794 click on handler slot 1 moves the 3 class_1802.field_8620 from
        // the smelter's slot 1 into the player's inventory.
        handler.method_7593(1, 0, class_1713.field_7794, game.player)
        val inventory = game.player.method_31548()
        assertTrue(be.method_5438(1).method_7960())
        assertEquals(3, inventory.method_18861(class_1802.field_8620))
        inventory.method_5447(9, class_1799(AwesomeItems.Gold.dust, 5))
        // Player inventory slot 9 is handler slot 2, and the same click there moves all 5 dust
        // into the machine's slot 0.
        handler.method_7593(2, 0, class_1713.field_7794, game.player)
        assertEquals(5, be.method_5438(0).method_7947())
        assertTrue(inventory.method_5438(9).method_7960())
    }

    @Test
    fun `the crafter's template slots take one of the cursor's item without using it, and drags reach ingredients and the player`() {
        open(AwesomeMachines.crafter, 8)
        val handler = (class_310.method_1551().field_1755 as CrafterScreen).field_2797
        // method_7615 must be true for handler slots 0, 15 and 50 and false for 5 and 14.
        assertEquals(listOf(true, false, false, true, true), listOf(0, 5, 14, 15, 50).map { handler.method_7615(handler.field_7761[it]) })
        handler.method_34254(class_1799(class_1802.field_8713, 5))
        // A class_1713.field_7790 click with 5 coal on template slot 9 puts one there.
        handler.method_7593(9, 0, class_1713.field_7790, game.player)
        assertEquals(1, handler.field_7761[9].method_7677().method_7947())
        // The cursor still holds all 5 coal afterwards.
        assertEquals(5, handler.method_34255().method_7947())
    }
}
