/*
 * Holds a generator's inventory, its energy buffer and two integer properties, and builds its
 * screen handler. progress and duration are stored in a map behind a class_3913 delegate.
 * createMenu passes that same delegate to GeneratorScreenHandler, so the menu reads the live
 * values. power reads and writes the energy buffer's amount.
 */
package io.github.pribelio.awesome.machines.generator

import io.github.pribelio.awesome.core.AwesomeBlockEntity
import io.github.pribelio.awesome.core.AwesomeUtils
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_2338
import net.minecraft.class_2561
import net.minecraft.class_2680
import net.minecraft.class_3908
import net.minecraft.class_3913

internal class GeneratorBlockEntity(
    pos: class_2338,
    state: class_2680,
) : AwesomeBlockEntity.WithInventory(
    id = "generator",
    type = Generator.block.entityType,
    pos = pos,
    state = state,
    slots = Generator.PORTS,
    Generator.PROPERTIES to 0,
), class_3908 {

    /**
     * Keys are property indices; method_17389 returns the entry count, so it is 0 until progress
     * and duration are set and 2 afterwards.
     */
    private val _properties = mutableMapOf<Int, Int>()
    private val _delegate = object : class_3913 {
        // getValue throws for an index that was never set.
        override fun method_17390(index: Int): Int = _properties.getValue(index)

        override fun method_17391(index: Int, value: Int) {
            _properties[index] = value
        }

        override fun method_17389(): Int = _properties.count()
    }

    override fun method_5476(): class_2561 = class_2561.method_43471(AwesomeUtils.translatable("block", "generator"))

    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703 =
        GeneratorScreenHandler(syncId, this, playerInventory, _delegate)

    /* property */

    internal val energy = AwesomeMachinePower(this)
    /**
     * The setter writes the amount outside a transaction, so it sends no update to clients.
     */
    var power: Long
        get() = energy.amount
        set(value) { energy.amount = value }
    var progress: Int
        get() = _delegate.method_17390(0)
        set(value) { _delegate.method_17391(0, value) }
    var duration: Int
        get() = _delegate.method_17390(1)
        set(value) { _delegate.method_17391(1, value) }
}
