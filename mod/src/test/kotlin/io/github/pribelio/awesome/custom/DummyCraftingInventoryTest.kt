/*
 * Wraps a four-slot stack list in a 2 by 2 grid and checks that the grid reads that same list as
 * it changes.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.*
import kotlin.test.*

class DummyCraftingInventoryTest {
    // JUnit makes a new instance per test, so each test starts from four empty stacks.
    private val stacks = class_2371.method_10213(4, class_1799.field_8037)
    private val grid = DummyCraftingInventory(2, 2, stacks)
    private val stone = class_1802.field_20391
    private val coal = class_1802.field_8713

    @Test
    fun `the grid reads the stacks it was given`() {
        assertEquals(true, grid.method_5442())
        stacks[1] = class_1799(stone)
        stacks[3] = class_1799(stone)
        assertSame(stacks[1], grid.method_5438(1))
        assertEquals(listOf(false, true, false), listOf(grid.method_5442(), grid.method_18862(setOf(stone)), grid.method_18862(setOf(coal))))
        // Two stones, one in each of two slots, count 2.
        assertEquals(2 to 0, grid.method_18861(stone) to grid.method_18861(coal))
    }

    @Test
    fun `a stack is valid only in an empty slot`() {
        stacks[0] = class_1799(stone)
        assertEquals(listOf(false, true), (0..1).map { grid.method_5437(it, class_1799(coal)) })
    }
}
