/*
 * Reads an item's id back from its translation key, namespace and path.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.*
import kotlin.test.*

class ItemTest {
    @Test
    fun `an item's id is read back from its translation key`() {
        assertEquals(class_2960("minecraft", "diamond_pickaxe"), class_1802.field_8377.id())
    }
}
