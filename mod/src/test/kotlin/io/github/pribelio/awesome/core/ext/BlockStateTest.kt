/*
 * Registers test blocks and adds blocks to tags at run time, to show which rule makes a block
 * state an ore or a log.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.*
import kotlin.test.*

class BlockStateTest {
    private fun block(id: String, block: class_2248 = class_2248(class_4970.class_2251())) = class_2378.method_10230(class_2378.field_11146, class_2960("test", id), block)
    private fun List<class_2248>.ores() = map { it.method_9564().isOre }
    private fun List<class_2248>.logs() = map { it.method_9564().isLog }

    @Test
    fun `ores need the pickaxe tag, then ore kind, ore tag, listed block or _ore id`() {
        val blocks = listOf(block("tin_ore"), block("lapis"), class_2246.field_10418, class_2246.field_22109, class_2246.field_10340)
        // Before the pickaxe tag, not even tin_ore counts.
        assertEquals(List(5) { false }, blocks.ores())
        class_3481.field_33715.values += blocks
        class_3481.field_28991.values += blocks[1]
        // tin_ore counts by its id, lapis by the second tag, and the two vanilla blocks by their
        // own rules; the fifth matches none.
        assertEquals(listOf(true, true, true, true, false), blocks.ores())
    }

    @Test
    fun `logs need the axe tag, then logs tag, pillar _log or mushroom _stem`() {
        val blocks = listOf(class_2246.field_10431, class_2246.field_10556, block("cap", class_2381(class_4970.class_2251())), block("planks"))
        assertEquals(List(4) { false }, blocks.logs())
        class_3481.field_33713.values += blocks
        // cap is a pillar without a _log id, and planks is in no logs tag yet.
        assertEquals(listOf(true, true, false, false), blocks.logs())
        class_3481.field_15475.values += blocks[3]
        assertEquals(true, blocks[3].method_9564().isLog)
    }
}
