/*
 * Builds bare worlds by dimension id to check the dimension number, spawn and clock extensions.
 */
package io.github.pribelio.awesome.core.ext

import io.github.pribelio.awesome.core.AwesomeClock
import io.github.pribelio.awesome.custom.Location
import net.minecraft.*
import kotlin.test.*

class WorldTest {
    private fun world(id: String = "overworld") = class_1937(class_5321.method_29179(class_2378.field_25298, class_2960(id)), false)

    @Test
    fun `nether -1, overworld 0, end 1, other namespaces unknown, other vanilla ids throw`() {
        assertEquals(listOf(-1, 0, 1, Int.MIN_VALUE), listOf("the_nether", "overworld", "the_end", "mod:moon").map { world(it).id() })
        // "moon" takes the minecraft namespace, and an unlisted vanilla id throws.
        assertFailsWith<IllegalStateException> { world("moon").id() }
    }

    @Test
    fun `the spawn stands at the centre of the spawn block`() {
        val world = world().apply { method_8401().spawnX = 10; method_8401().spawnZ = -3 }
        // Spawn block 10, -3 gives the centre 10.5, -2.5.
        assertEquals(Location(class_1937.field_25179, 10.5, 64.0, -2.5), world.spawn())
    }

    @Test
    fun `the clock reads 6 o'clock at time 0 and counts days`() {
        val world = world()
        assertEquals(AwesomeClock(0, 6, 0, 0), world.clock())
        world.method_29199(19_500)
        // 19,500 ticks at 1000 an hour is 19.5 hours after 6:00, so 1:30 on day 1.
        assertEquals(AwesomeClock(1, 1, 30, 500), world.clock())
    }
}
