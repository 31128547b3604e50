/*
 * Drives TemplateSlot.onSlotClick over ten TemplateSlots that share one ten-slot class_1277. A
 * null result leaves the click to the normal handler, and any other result is the cursor after the
 * click. Template counts only ever move by one, and marking an empty slot never uses up the
 * cursor.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.*
import kotlin.test.*

class TemplateSlotTest {
    private val inventory = class_1277(10)
    private val slots = List(10) { TemplateSlot(inventory, it, 0, 0) }
    // Passes the whole slot list together with the clicked index, so onSlotClick decides by index
    // which slots belong to the template.
    private fun click(index: Int, cursor: class_1799) = TemplateSlot.onSlotClick(slots, index, inventory, cursor)
    private fun stone(count: Int) = class_1799(class_1802.field_20391, count)
    private fun counts(vararg stacks: class_1799) = stacks.map { it.method_7947() }

    @Test
    fun `clicks outside the template go to the handler`() {
        // Index 9 exists in the list but, like -1, lies outside the template, so both clicks
        // return null.
        assertEquals(listOf(null, null), listOf(-1, 9).map { click(it, stone(1)) })
    }

    @Test
    fun `an empty cursor takes one off the template, or clears one`() {
        slots[0].method_7673(stone(3))
        slots[1].method_7673(stone(1))
        // An empty cursor gets back a non-null empty stack, and each clicked slot loses one, so
        // slot 0 goes from 3 to 2 and slot 1 from 1 to 0.
        assertEquals(listOf(true, true), listOf(0, 1).map { click(it, class_1799.field_8037)!!.method_7960() })
        assertEquals(listOf(2, 0), counts(slots[0].method_7677(), slots[1].method_7677()))
    }

    @Test
    fun `a cursor takes one of its item while it has room, or marks an empty template`() {
        slots[0].method_7673(stone(3))
        val (cursor, full, coal) = Triple(stone(5), stone(64), class_1799(class_1802.field_8713, 5))
        // A cursor of the same item is returned as the very same object with one added, so 5
        // becomes 6 and slot 0 drops from 3 to 2.
        assertSame(cursor, click(0, cursor))
        // The stack of 64 has no room left, and the coal stack differs from slot 0's item, so
        // neither of these clicks changes anything.
        listOf(full, coal).forEach { click(0, it) }
        // Slot 2 is empty, so the coal stack marks it with a single item and keeps all 5 of its
        // own.
        click(2, coal)
        assertEquals(listOf(6, 64, 5, 2, 1), counts(cursor, full, coal, slots[0].method_7677(), slots[2].method_7677()))
        assertEquals(class_1802.field_8713, slots[2].method_7677().method_7909())
    }
}
