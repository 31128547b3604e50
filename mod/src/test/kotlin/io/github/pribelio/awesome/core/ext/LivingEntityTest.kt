/*
 * Builds a bare world with a player at a block centre and a villager six blocks further along z,
 * then checks reach, line of sight and humanoid types.
 */
package io.github.pribelio.awesome.core.ext

import com.mojang.authlib.GameProfile
import net.minecraft.*
import java.util.UUID
import kotlin.test.*

class LivingEntityTest {
    private val world = class_1937(class_1937.field_25179, false)
    private val player = class_1657(world, GameProfile(UUID(0, 1), "P")).apply { method_5814(0.5, 64.0, 0.5) }
    private val villager = class_1646(class_1299.field_6077, world).apply { method_5814(0.5, 64.0, 6.5) }

    @Test
    fun `a player looks at the block in reach, and at nothing past it`() {
        player.method_36457(90f)
        // Pitch 90 looks straight down, at the block under the feet at y 64.
        assertEquals(class_2338(0, 63, 0), (player.lookingAt() as class_3965).method_17777())
        player.method_36457(45f)
        // At 45 degrees the ground is farther than the given reach of 1.
        assertNull(player.lookingAt(maxDistance = 1.0))
    }

    @Test
    fun `an entity is looked at in the look's narrow cone and in sight`() {
        player.method_5702(class_2183.class_2184.field_9851, class_243(0.5, villager.method_23320(), 6.5))
        assertEquals(true, villager.isBeingLookedAt(player))
        player.method_36456(10f)
        // Ten degrees of yaw is already outside the cone.
        assertEquals(false, villager.isBeingLookedAt(player))
        player.method_36456(0f)
        world.method_8501(class_2338(0, 64, 3), class_2246.field_10340.method_9564())
        // A solid block at z 3 lies between the eye and the villager.
        assertEquals(false, villager.isBeingLookedAt(player))
    }

    @Test
    fun `players, villagers, traders and raiders are humanoid, other mobs not`() {
        val others = listOf(class_3989(class_1299("trader"), world), class_3763(class_1299("raider"), world), class_1308(class_1299<class_1308>("mob"), world))
        assertEquals(listOf(true, true, true, true, false), (listOf(player, villager) + others).map { it.isHumanoid() })
    }
}
