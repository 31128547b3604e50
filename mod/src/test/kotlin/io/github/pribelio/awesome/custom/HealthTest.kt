/*
 * Expects Health.hearts to map 7, 20 and -3 to 4, 10 and 0.
 */
package io.github.pribelio.awesome.custom

import kotlin.test.*

class HealthTest {
    @Test
    fun `health rounds to hearts, never below none`() {
        assertEquals(listOf(4, 10, 0), listOf(7f, 20f, -3f).map { Health.hearts(it) })
    }
}
