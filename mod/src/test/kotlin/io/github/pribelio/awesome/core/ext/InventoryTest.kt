/*
 * Inserts a stack into a three-slot inventory and checks where it lands.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.*
import kotlin.test.*

class InventoryTest {
    @Test
    fun `a stack fills the stacks of its item, then an empty slot`() {
        val inventory = class_1277(3).apply { method_5447(0, class_1799(class_1802.field_20391, 60)); method_5447(1, class_1799(class_1802.field_8713)) }
        assertEquals(0, inventory.insert(class_1799(class_1802.field_20391, 10)).method_7947())
        // Four of the ten bring the 60 up to 64, and 6 go into empty slot 2; slot 1 holds another
        // item.
        assertEquals(listOf(64, 1, 6), inventory.getStacks().map { it.method_7947() })
        assertEquals(class_1802.field_20391, inventory.method_5438(2).method_7909())
    }
}
