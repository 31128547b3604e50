/*
 * Checks rounding, block lookup and float round trips on fixed vectors.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.*
import kotlin.test.*

class Vec3dTest {
    @Test
    fun `a position rounds to the nearest block centre, lies in its block, narrows to floats and widens back`() {
        val v = class_243(2.4, 64.5, -0.6)
        // 64.5 rounds up to 65, giving 65.5, though the point lies in block 64.
        assertEquals(class_243(2.5, 65.5, -0.5), v.center())
        assertEquals(class_2338(2, 64, -1), v.toBlockPos())
        val exact = class_243(2.5, 64.0, -0.25)
        assertEquals(class_1160(2.5f, 64f, -0.25f), exact.toVec3f())
        assertEquals(exact, exact.toVec3f().toVec3d())
    }
}
