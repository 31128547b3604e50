/*
 * With the villager option off in the config, a new villager gets no goal, unlike the single goal
 * CoreTest expects.
 */
package io.github.pribelio.awesome

import net.minecraft.class_1299
import net.minecraft.class_1646
import kotlin.test.Test
import kotlin.test.assertEquals

class VillagersOffTest {

    @Test
    fun `with villagersFollowEmeraldBlock off a new villager has no goal`() {
        val game = startGame(config = """{ "entities": { "villagersFollowEmeraldBlock": false } }""")
        assertEquals(emptyList(), class_1646(class_1299.field_6077, game.player.field_6002).field_6201.goals)
    }
}
