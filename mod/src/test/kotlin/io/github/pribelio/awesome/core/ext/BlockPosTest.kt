/*
 * Checks the block position extensions against worked numbers.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.*
import kotlin.test.*

class BlockPosTest {
    @Test
    fun `a block position widens to a vector and gives a box around its centre`() {
        val pos = class_2338(2, 64, -3)
        assertEquals(class_243(2.0, 64.0, -3.0), pos.toVec3d())
        // The box spans the centre (2.5, 64.5, -2.5) plus or minus 1 by default, or 8 when given.
        assertEquals(class_238(1.5, 63.5, -3.5, 3.5, 65.5, -1.5), pos.toBox())
        assertEquals(class_238(-5.5, 56.5, -10.5, 10.5, 72.5, 5.5), pos.toBox(8.0))
    }
}
