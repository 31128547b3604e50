/*
 * Starts one server game for the class and checks the mod's shared content: the item group, the
 * fuel value, the villager goal, the signed-in user service outside development, and a detector
 * whose redstone power follows what a test detector reads.
 */
package io.github.pribelio.awesome

import com.mojang.authlib.minecraft.UserApiService
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService
import io.github.pribelio.awesome.core.AwesomeBlockEntity
import io.github.pribelio.awesome.core.AwesomeDetector
import io.github.pribelio.awesome.custom.InputOutput
import net.fabricmc.fabric.api.registry.FuelRegistry
import net.minecraft.class_1299
import net.minecraft.class_1391
import net.minecraft.class_1646
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2378
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_310
import net.minecraft.class_3726
import net.minecraft.class_542
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotSame
import kotlin.test.assertTrue

class CoreTest {

    class Entity(type: class_2591<out AwesomeBlockEntity>, pos: class_2338, state: class_2680) :
        AwesomeBlockEntity("probe", type, pos, state, InputOutput.Slots(), 0 to 0)

    /** Detects the world's time in seconds, so each detection stores a new value. */
    class Probe : AwesomeDetector<Entity>("probe") {
        /**
         * World time in ticks divided by 20, truncated, so 59 ticks reads 2 and 60 reads 3.
         */
        override fun detect(world: class_1937, pos: class_2338, state: class_2680, blockEntity: Entity) = (world.method_8510() / 20).toInt()
        override fun method_10123(pos: class_2338, state: class_2680) = Entity(entityType, pos, state)
    }

    companion object {
        /**
         * Shared by every test here, so the world time and the player carry over between tests.
         */
        val game by lazy { startGame() }
    }

    @Test
    fun `flux and flux dust are in the awesome group and flux burns as long as a blaze rod`() {
        val stacks = mutableListOf<class_1799>().also { Awesome.GROUP.method_7738(it) }
        assertEquals(listOf("awesome:flux", "awesome:flux_dust"), stacks.map { "${class_2378.field_11142.method_10221(it.method_7909())}" })
        assertEquals(2400, FuelRegistry.INSTANCE[Awesome.flux])
    }

    @Test
    fun `a new villager follows a player holding an emerald block`() {
        // `single` fails unless the new villager has exactly one goal.
        val goal = class_1646(class_1299.field_6077, game.player.field_6002).field_6201.goals.single().second as class_1391
        assertTrue(goal.food.test(class_1799(class_1802.field_8733)))
    }

    @Test
    fun `outside development the client signs in`() {
        // This class's JVM sets no development property, so the real service is expected.
        assertNotSame(UserApiService.OFFLINE, class_310.method_1551().userApiService(YggdrasilAuthenticationService(), class_542("token")))
    }

    @Test
    fun `a detector places at power 0 and gives what it detected once a second`() {
        val probe = Probe()
        val pos = class_2338(2, 64, 2)
        game.place(probe, pos)
        val world = game.player.field_6002
        fun power() = world.method_8320(pos).let { it.method_26204().method_9524(it, world, pos, class_2350.field_11036) }
        assertEquals(0, power())
        // After 39 ticks the power shows the first detection, and one more tick brings the next
        // one; the power is what the detector last read.
        repeat(39) { world.tick() }
        assertEquals(1, power())
        world.tick()
        assertEquals(2, power())
        // The outline box reaches 6/16 = 0.375 of a block high.
        assertEquals(6.0 / 16, probe.method_9530(world.method_8320(pos), world, pos, object : class_3726 {}).box.maxY)
    }
}
