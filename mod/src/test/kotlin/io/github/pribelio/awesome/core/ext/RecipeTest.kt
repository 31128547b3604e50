/*
 * Tests a recipe needing two stones against several input lists.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.*
import kotlin.test.*

class RecipeTest {
    @Test
    fun `a recipe tells a match from no input, a missing ingredient, too few inputs`() {
        val stone = class_1856.method_8091(class_1802.field_20391)
        val recipe = class_1869(class_2960("t"), 1, 2, listOf(stone, stone), class_1799(class_1802.field_8713))
        fun stones(vararg counts: Int) = counts.map { class_1799(class_1802.field_20391, it) }
        // A match gives 1; no stones, even a stack of count 0, gives -1; coal only gives -2; a
        // single stone gives -3.
        assertEquals(listOf(1, -1, -1, -2, -3), listOf(stones(2), emptyList(), stones(0), listOf(class_1799(class_1802.field_8713, 2)), stones(1)).map { recipe.test(it) })
    }
}
