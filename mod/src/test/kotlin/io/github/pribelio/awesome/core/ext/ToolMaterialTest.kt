/*
 * Checks that each vanilla tool material names itself and builds its five tools, and that any
 * other material fails.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.*
import kotlin.test.*

class ToolMaterialTest {
    private fun class_1832.tools() = listOf({ axe() }, { hoe() }, { pickaxe() }, { shovel() }, { sword() })

    @Test
    fun `six materials name themselves and give their tools`() {
        val materials: List<class_1832> = class_1834.values().toList()
        assertEquals("wooden stone iron golden diamond netherite", materials.joinToString(" ") { it.name })
        // Each tool built reports the material it was made from.
        materials.forEach { material -> assertEquals(List(5) { material }, material.tools().map { it().method_8022() }) }
    }

    @Test
    fun `another material throws`() {
        // Each tool and the name throw for a material outside the six.
        val other = object : class_1832 {}
        (other.tools() + { other.name }).forEach { assertFailsWith<IllegalStateException> { it() } }
    }
}
