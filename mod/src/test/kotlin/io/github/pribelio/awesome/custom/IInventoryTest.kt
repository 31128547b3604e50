/*
 * Exercises the default slot reading, writing and taking that IInventory gives an implementer
 * which only supplies a two-slot items list and a method_5431 hook. Here the hook just counts its
 * calls in changes, so the tests can see when the inventory reports itself changed.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.*
import kotlin.test.*

class IInventoryTest {
    // Number of method_5431 calls made so far.
    private var changes = 0
    private val inventory = object : IInventory {
        override val items: class_2371<class_1799> = class_2371.method_10213(2, class_1799.field_8037)
        override fun method_5431() { changes++ }
    }

    @Test
    fun `a slot out of range reads empty, a stack set past its maximum is trimmed`() {
        inventory.method_5447(0, class_1799(class_1802.field_20391, 100))
        // Index 5 lies past the two slots yet reads as a zero-count stack rather than failing, and
        // the 100 written to slot 0 reads back as 64.
        assertEquals(0 to 64, inventory.method_5438(5).method_7947() to inventory.method_5438(0).method_7947())
    }

    @Test
    fun `taking marks the inventory changed only when something was taken`() {
        inventory.method_5447(0, class_1799(class_1802.field_20391, 10))
        // Slot 1 is empty, so taking 4 returns nothing and must not call method_5431.
        assertEquals(0 to 0, inventory.method_5434(1, 4).method_7947() to changes)
        // Taking 4 of the 10 in slot 0 returns 4 and calls the hook exactly once.
        assertEquals(4 to 1, inventory.method_5434(0, 4).method_7947() to changes)
    }
}
