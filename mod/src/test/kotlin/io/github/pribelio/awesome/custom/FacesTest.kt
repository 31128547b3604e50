/*
 * Checks how faces print, and how a placed crusher's faces take and give stacks.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.core.AwesomeBlockEntity
import io.github.pribelio.awesome.items.AwesomeItems.Iron
import io.github.pribelio.awesome.machines.AwesomeMachines
import io.github.pribelio.awesome.*
import net.minecraft.*
import kotlin.test.*

class FacesTest {
    @Test
    fun `faces print their names, a side its right and left`() {
        assertEquals("Top Back Side(right)(left) Side(left)", listOf(Faces.Top, Faces.Back, Faces.Side(), Faces.Side(right = false)).joinToString(" "))
    }

    @Test
    fun `a placed machine takes inputs by its top and sides, gives outputs by its bottom`() {
        val game = startGame()
        val pos = class_2338(0, 64, 2)
        game.place(AwesomeMachines.crusher.block, pos, yaw = 90f) // the player looks west: the machine faces east
        val machine = game.player.field_6002.method_8321(pos) as AwesomeBlockEntity.WithInventory
        val (chip, powder) = class_1799(Iron.chip) to class_1799(Iron.powder)
        val (down, up, north, south) = class_2350.values() // then west, east
        // In order down, up, north, south, west, east, only the top and the two sides take input
        // into slot 0; the bottom and the back and front facing west and east refuse.
        assertEquals(listOf(false, true, true, true, false, false), class_2350.values().map { machine.method_5492(0, chip, it) })
        // Slot 1 gives its output only downward.
        assertEquals(listOf(true, false, false, false, false, false), class_2350.values().map { machine.method_5493(1, powder, it) })
        // The wrong slot for either direction, or no side at all, is refused.
        assertEquals(listOf(false, false, false), listOf(machine.method_5492(1, chip, up), machine.method_5493(0, powder, down), machine.method_5492(0, chip, null)))
        // Side(right = false) prints as Side(left), so north is the machine's left and south its
        // right.
        assertEquals(listOf(Faces.Side(right = false), Faces.Side(left = false)), listOf(north, south).map { Faces.relativeFace(it, machine.propertyState) })
    }
}
