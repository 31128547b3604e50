/*
 * An ore block that gives a random reward when broken and reacts to being struck and broken.
 * Construction registers it under an identifier built from its name, then hooks a global
 * after-break listener that spawns one of eight items in a stack sized by an enchantment level.
 * method_9606 sprays coloured particles over exposed faces, and method_9576, in the End only,
 * moves the player to a random standing spot beside the block.
 */
package io.github.pribelio.awesome.blocks

import io.github.pribelio.awesome.core.AwesomeColors
import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.ext.toVec3d

import kotlin.math.max
import kotlin.math.min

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
import net.minecraft.class_2586
import net.minecraft.class_2680

class RandomiumOre(name: String) : class_2431(
        FabricBlockSettings.copyOf(class_2246.field_10002)
) {

    /**
     * Declared above the init block because Kotlin runs property initialisers and init blocks in
     * declaration order, so id is set before registration uses it.
     */
    private val id = AwesomeUtils.identifier(name)

    init {
        AwesomeRegistries.block(id, this)
        init()
    }

    /**
     * The listener fires for blocks broken anywhere, so the state check limits each instance to
     * its own block; every instance adds one more listener.
     */
    private fun init() {
        PlayerBlockBreakEvents.AFTER.register { world: class_1937, player: class_1657, pos: class_2338, state: class_2680, _: class_2586? ->
            if (state.method_26204() == this) {
                // random() picks each of these eight items with equal chance.
                val loot = listOf(
                        class_1802.field_8713,
                        class_1802.field_8477,
                        class_1802.field_8687,
                        class_1802.field_8759,
                        class_1802.field_33401,
                        class_1802.field_33402,
                        class_1802.field_33400,
                        class_1802.field_8725,
                )
                // Stack size is one plus the level found on the player's method_6047 stack, never
                // below 1: level 0 gives 1 item, level 3 gives 4.
                val amplifier = max(1, 1 + class_1890.method_8225(class_1893.field_9130, player.method_6047()))
                // The item spawns at the block's integer corner coordinates, not its centre.
                world.method_8649(
                        class_1542(world,
                                pos.method_10263().toDouble(), pos.method_10264().toDouble(), pos.method_10260().toDouble(),
                                class_1799(loot.random(), amplifier))
                )
            }
        }
    }

    override fun method_9606(state: class_2680, world: class_1937, pos: class_2338, player: class_1657) {
        super.method_9606(state, world, pos, player)
        particles(world, pos)
    }

    override fun method_9576(world: class_1937, pos: class_2338, state: class_2680, player: class_1657) {
        super.method_9576(world, pos, state, player)
        // Outside the End only the superclass behaviour runs.
        if (world.method_44013() != class_1937.field_25181) {
            return
        }
        // In the End, the player is moved to a random nearby spot with solid ground and two free blocks above
        val start = pos.method_25503().method_10069(-1, -1, -1)
        val end = pos.method_25503().method_10069(1, 1, 1)
        // min and max order the corners, giving the 3x3x3 cube of 27 positions around pos, pos
        // included.
        val area = class_2338.method_10094(
                min(start.method_10263(), end.method_10263()), min(start.method_10264(), end.method_10264()), min(start.method_10260(), end.method_10260()),
                max(start.method_10263(), end.method_10263()), max(start.method_10264(), end.method_10264()), max(start.method_10260(), end.method_10260()))
        // iterated positions share one mutable instance, so each is copied
        val blocks = area.map { it.method_10062() }.filter {
            // A spot qualifies when method_22347 is false below it and true at it and above it, so
            // the upper check can reach one layer past the cube.
            !world.method_22347(it.method_10069(0, -1, 0)) && world.method_22347(it) && world.method_22347(it.method_10069(0, 1, 0))
        }
        // With no qualifying spot the player stays put.
        val tp = blocks.randomOrNull() ?: return
        // Spot (10, 64, -3) gives (10.5, 64.25, -2.5), centring the player horizontally.
        player.method_20620(tp.method_10263() + 0.5, tp.method_10264() + 0.25, tp.method_10260() + 0.5)
        // Turns the player toward the broken block's position after the move.
        player.method_5702(class_2183.class_2184.field_9851, pos.toVec3d())
    }

    private fun particles(world: class_1937, pos: class_2338) {
        val color = AwesomeColors.randomium
        // Places particles 0.0625 outside the face: 0.5 + 0.5625 = 1.0625 on a positive side, 0.5
        // - 0.5625 = -0.0625 on a negative one.
        val offset = 0.5625
        class_2350.values().forEach {
            val blockPos = pos.method_10093(it)
            // Faces whose neighbour passes method_26216 get no particle.
            if (!world.method_8320(blockPos).method_26216(world, blockPos)) {
                // The face's own axis is fixed by the direction's step; the other two axes take
                // random floats from world.field_9229, scattering particles across the face.
                val x = if (it.method_10166() == class_2350.class_2351.field_11048) 0.5 + offset * it.method_10148() else world.field_9229.method_43057().toDouble()
                val y = if (it.method_10166() == class_2350.class_2351.field_11052) 0.5 + offset * it.method_10164() else world.field_9229.method_43057().toDouble()
                val z = if (it.method_10166() == class_2350.class_2351.field_11051) 0.5 + offset * it.method_10165() else world.field_9229.method_43057().toDouble()
                world.method_8406(class_2390(class_1160(class_243.method_24457(color)), 1.0f),
                        pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z,
                        0.0, 0.0, 0.0)
            }
        }
    }

}
