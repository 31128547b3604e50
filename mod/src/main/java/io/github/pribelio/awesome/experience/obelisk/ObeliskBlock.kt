/*
 * Block whose block entity keeps a count of stored levels in bottles, mirrored into the LEVELS
 * block state. Empty-handed use calls store or retrieve on the block entity. A random tick turns
 * nearby orbs into levels. The server tick copies bottles into propertyState, and the state's
 * LEVELS value drives the light level, particle frequency and method_9542. Breaking the block
 * spawns orbs worth xpFromLevel(bottles).
 */
package io.github.pribelio.awesome.experience.obelisk

import com.google.common.base.Predicates
import io.github.pribelio.awesome.AwesomeExperience
import io.github.pribelio.awesome.core.AwesomeBlock
import io.github.pribelio.awesome.core.AwesomeColors
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.ext.toBox
import io.github.pribelio.awesome.core.ext.toVec3d
import io.github.pribelio.awesome.core.ext.toVec3f
import io.github.pribelio.awesome.custom.AwesomeSounds
import io.github.pribelio.awesome.custom.InputOutput
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1303
import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1799
import net.minecraft.class_181
import net.minecraft.class_1836
import net.minecraft.class_1922
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2390
import net.minecraft.class_243
import net.minecraft.class_2561
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_3218
import net.minecraft.class_3965
import net.minecraft.class_5819
import net.minecraft.class_47
import net.minecraft.class_10
import net.minecraft.class_124
import net.minecraft.class_2588

/**
 * Light is (LEVELS / 4) / 2 in integer steps: 0 to 7 gives 0, 8 to 15 gives 1, and 64 gives 8.
 */
class ObeliskBlock :
    AwesomeBlock.WithEntity<ObeliskBlockEntity>(AwesomeUtils.identifier("obelisk"),
                                               FabricBlockSettings
                                                   .copyOf(class_2246.field_10085)
                                                   .nonOpaque()
                                                   .luminance { state -> (state.method_11654(Obelisk.LEVELS) / 4) / 2 }
                                                   .ticksRandomly()) {

    // LEVELS has to be on the state builder so that method_11657 and method_11654 can use it
    // below.
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        super.method_9515(builder.method_11667(Obelisk.LEVELS))
    }

    // Every placed obelisk starts at 0 levels, whatever state super returns.
    override fun method_9605(ctx: class_1750): class_2680 {
        return super.method_9605(ctx).method_11657(Obelisk.LEVELS, 0)
    }

    override fun method_9568(stack: class_1799, world: class_1922?, tooltip: MutableList<class_2561>, options: class_1836) {
        val text = class_2588(AwesomeUtils.translatable("block", id.method_12832(), "hint")).method_27692(class_124.field_1080)
        tooltip.add(text)
    }

    override fun method_9516(state: class_2680, world: class_1922, pos: class_2338, type: class_10): Boolean {
        return false
    }

    // Each block entity gets the block's id path, one slot and the pair 0 to 0.
    override fun method_10123(pos: class_2338, state: class_2680): ObeliskBlockEntity {
        return ObeliskBlockEntity(id.method_12832(), entityType, pos, state, InputOutput.Slots(1), 0 to 0)
    }

    // Always drops exactly one obelisk item. The stored levels come back as orbs at the block
    // entity's position, e.g. 32 bottles give 1628 xp. Without a block entity, no orbs are
    // spawned.
    override fun method_9560(state: class_2680, builder: class_47.class_48): List<class_1799> {
        var stack = class_1799(this, 1)
        (builder.method_308(class_181.field_1228) as? ObeliskBlockEntity)?.run {
            class_1303.method_31493(builder.method_313(),
                                    method_11016().toVec3d(),
                                    AwesomeExperience.xpFromLevel(bottles).toInt())
        }
        return mutableListOf(stack)
    }

    // On the client this returns field_5811 at once. On the server, only a living player using
    // hand field_5808 with a method_7960 stack gets through. When method_5715() is false it calls
    // store; otherwise it calls retrieve and plays the sound only if the result is field_5812. A
    // missing block entity yields field_5811, and failing the player checks yields field_5814.
    override fun method_9534(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hand: class_1268, hit: class_3965): class_1269 {
        if (world.field_9236) {
            return class_1269.field_5811
        }
        return if (player.method_5805() && hand == class_1268.field_5808 && player.method_6047().method_7960()) {
            ((world.method_8321(pos) as? ObeliskBlockEntity)?.run {
                if (!player.method_5715()) {
                    store(player)
                } else {
                    retrieve(player)
                        .also {
                            if (it == class_1269.field_5812) {
                                AwesomeSounds.invoke(world to pos, AwesomeSounds.experience)
                            }
                        }
                }
            }) ?: class_1269.field_5811
        } else {
            class_1269.field_5814
        }
    }

    override fun method_9514(state: class_2680, world: class_3218, pos: class_2338, random: class_5819) {
        var total = 0L
        val counted = mutableListOf<class_1303>()
        // Orb values within 8 blocks add up until levelFromXp reaches 1 (7 xp gives sqrt(16) - 3 =
        // 1); then every orb counted in that total is removed and the total restarts.
        world.method_8390(class_1303::class.java, pos.toBox(8.0), Predicates.alwaysTrue())
            .toList()
            .forEach { orb ->
                total += orb.method_5919()
                counted += orb
                // If the block entity is missing, the return below ends the whole random tick at
                // the first orb. Orbs whose total never reaches a level, or would push bottles
                // past 64, stay in the world, and their total keeps growing. E.g. orbs of 3 and 4
                // xp give 0 and then 1 level, so both are removed and bottles rises by 1.
                val levels = AwesomeExperience.levelFromXp(total)
                (world.method_8321(pos) as? ObeliskBlockEntity)?.let {
                    // Levels are absorbed only while they fit within the LEVELS maximum of 64.
                    if (levels > 0 && it.bottles + levels <= Obelisk.LEVELS.method_11898().max()) {
                        it.bottles += levels
                        counted.forEach(class_1303::method_31472)
                        counted.clear()
                        total = 0
                    }
                } ?: return
            }
    }

    // True only while the state's LEVELS is below its maximum of 64; at the cap this returns
    // false.
    override fun method_9542(state: class_2680): Boolean {
        return state.method_11654(Obelisk.LEVELS) < Obelisk.LEVELS.method_11898().max()
    }

    // On the server side, bottles is copied into propertyState every tick. Particles appear when
    // nextInt(64), which ranges 0 to 63, is at most LEVELS. That gives a chance of (LEVELS + 1) /
    // 64: 0 levels gives 1 in 64, and 63 or more gives a particle every tick.
    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: ObeliskBlockEntity) {
        if (!world.field_9236) {
            blockEntity.propertyState = state.method_11657(Obelisk.LEVELS, blockEntity.bottles)
        }
        if (world.field_9229.nextInt(Obelisk.LEVELS.method_11898().max()) <= state.method_11654(Obelisk.LEVELS)) {
            particle(world, pos)
        }
    }

    // Picks one of the six directions at random and gives up if the neighbouring block there
    // passes method_26216. On the chosen axis the particle sits at 0.5 plus 0.140625 times that
    // direction's step, e.g. 0.640625 for a positive step. On the other two axes it sits at a
    // random offset from 0 to 1. It uses AwesomeColors.green, scale 1.0f and zero velocity.
    private fun particle(world: class_1937, pos: class_2338) {
        val color = AwesomeColors.green
        val offset = 0.140625
        val direction = class_2350.values().random()
        val pos2 = pos.method_10093(direction)
        if (world.method_8320(pos2).method_26216(world, pos2)) {
            return
        }
        val x = if (direction.method_10166() == class_2350.class_2351.field_11048) (0.5 + offset * direction.method_10148()) else world.field_9229.nextFloat().toDouble()
        val y = if (direction.method_10166() == class_2350.class_2351.field_11052) (0.5 + offset * direction.method_10164()) else world.field_9229.nextFloat().toDouble()
        val z = if (direction.method_10166() == class_2350.class_2351.field_11051) (0.5 + offset * direction.method_10165()) else world.field_9229.nextFloat().toDouble()
        world.method_8406(class_2390(class_243.method_24457(color).toVec3f(), 1.0f), pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z, 0.0, 0.0, 0.0)
    }

}
