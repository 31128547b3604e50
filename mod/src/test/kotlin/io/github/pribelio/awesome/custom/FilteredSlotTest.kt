/*
 * Checks that a FilteredSlot built for class_1802.field_8713 accepts a stack of that item and
 * refuses a stack of class_1802.field_20391.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.*
import kotlin.test.*

class FilteredSlotTest {
    @Test
    fun `a filtered slot takes its item only`() {
        val slot = FilteredSlot(class_1277(1), 0, 0, 0, class_1802.field_8713)
        assertEquals(listOf(true, false), listOf(class_1802.field_8713, class_1802.field_20391).map { slot.method_7680(class_1799(it)) })
    }
}
