/*
 * Makes an ore block that registers itself on construction, drops one random item from a fixed
 * list whenever any player breaks it, and scatters colored particles on its open faces. In an
 * overworld-only break hook, it teleports the breaker to a random standing spot in the 3x3x3 box
 * around the ore.
 */
package io.github.pribelio.awesome.blocks

import io.github.pribelio.awesome.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.ext.toVec3d
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1160
import net.minecraft.class_1542
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1890
import net.minecraft.class_1893
import net.minecraft.class_1937
import net.minecraft.class_2183
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2390
import net.minecraft.class_243
import net.minecraft.class_2431
import net.minecraft.class_2680
import kotlin.math.max

class RandomiumOre(
    name: String,
) : class_2431(
    FabricBlockSettings.copyOf(class_2246.field_10002)
) {
    private val id = AwesomeUtils.identifier(name)

    init {
        // Runs once per instance, so each RandomiumOre adds its own block registration and its own
        // break listener.
        init()
    }

    private fun init() {
        AwesomeRegistries.block(id, this)
        PlayerBlockBreakEvents.AFTER.register(PlayerBlockBreakEvents.After { world: class_1937, player: class_1657, pos: class_2338, state: class_2680, _ ->
            if (state.method_26204() == this) {
                val loot = listOf(
                    class_1802.field_8713,
                    class_1802.field_8477,
                    class_1802.field_8687,
                    class_1802.field_8759,
                    class_1802.field_33401,
                    class_1802.field_33402,
                    class_1802.field_33400,
                    class_1802.field_8725
                )
                // Amount is 1 plus an enchantment level on the player's method_6047 stack: level 0
                // gives 1, level 3 gives 4. max keeps it at least 1.
                val amount = max(1, 1 + class_1890.method_8225(class_1893.field_9130, player.method_6047()))
                // The item entity spawns at the block's integer corner coordinates, not its
                // center.
                world.method_8649(class_1542(world, pos.method_10263().toDouble(), pos.method_10264().toDouble(), pos.method_10260().toDouble(), class_1799(loot.random(), amount)))
            }
        })
    }

    override fun method_9606(state: class_2680, world: class_1937, pos: class_2338, player: class_1657) {
        super.method_9606(state, world, pos, player)
        // Particles follow the superclass behavior on each method_9606 call.
        particles(world, pos)
    }

    // Moves the player to a random free spot around the broken ore (overworld only)
    override fun method_9576(world: class_1937, pos: class_2338, state: class_2680, player: class_1657) {
        super.method_9576(world, pos, state, player)
        if (world.method_44013() != class_1937.field_25181) {
            return
        }
        // Corners one block out on every axis give a 27-position box that includes the ore's own
        // position.
        val a = pos.method_25503().method_10069(-1, -1, -1)
        val b = pos.method_25503().method_10069(1, 1, 1)
        val v = class_2338.method_10094(
            minOf(a.method_10263(), b.method_10263()), minOf(a.method_10264(), b.method_10264()), minOf(a.method_10260(), b.method_10260()),
            maxOf(a.method_10263(), b.method_10263()), maxOf(a.method_10264(), b.method_10264()), maxOf(a.method_10260(), b.method_10260())
        ).map { it.method_10062() }.filter {
            // solid floor with two free blocks above it
            !world.method_22347(it.method_10069(0, -1, 0)) && world.method_22347(it) && world.method_22347(it.method_10069(0, 1, 0))
        }.randomOrNull() ?: return
        // Centered on x and z, lifted 0.25 above the floor block.
        player.method_20620(v.method_10263() + 0.5, v.method_10264() + 0.25, v.method_10260() + 0.5)
        // Then the ore position is passed as the look target with anchor field_9851.
        player.method_5702(class_2183.class_2184.field_9851, pos.toVec3d())
    }

    private fun particles(world: class_1937, pos: class_2338) {
        // Packed RGB value passed through class_243.method_24457 to get the particle color vector.
        val color = 0xEC23FF
        // One sixteenth past the half-block: east gives x = 0.5 + 0.5625 = 1.0625, west gives
        // -0.0625, so particles sit just outside the face.
        val offset = 0.5625
        for (direction in class_2350.values()) {
            val blockPos = pos.method_10093(direction)
            // Only faces whose neighbor fails method_26216 get a particle.
            if (!world.method_8320(blockPos).method_26216(world, blockPos)) {
                // On the face's own axis the coordinate is fixed outside the face. On the other
                // two axes it is random across the face.
                val e = if (direction.method_10166() == class_2350.class_2351.field_11048) .5 + offset * direction.method_10148() else world.field_9229.method_43057().toDouble()
                val f = if (direction.method_10166() == class_2350.class_2351.field_11052) .5 + offset * direction.method_10164() else world.field_9229.method_43057().toDouble()
                val g = if (direction.method_10166() == class_2350.class_2351.field_11051) .5 + offset * direction.method_10165() else world.field_9229.method_43057().toDouble()
                world.method_8406(
                    class_2390(class_1160(class_243.method_24457(color)), 1f),
                    pos.method_10263() + e, pos.method_10264() + f, pos.method_10260() + g,
                    0.0, 0.0, 0.0
                )
            }
        }
    }
}
