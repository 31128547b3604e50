/*
 * Recycler block entity that keeps progress and duration in a map-backed property delegate. It
 * hands that same delegate to each RecyclerScreenHandler it creates, so the handler reads the
 * values the entity writes.
 */
package io.github.pribelio.awesome.machines.recycler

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

class RecyclerBlockEntity(pos: class_2338, state: class_2680) : AwesomeBlockEntity.WithInventory(
    Recycler.NAME,
    Recycler.block.entityType,
    pos,
    state,
    Recycler.PORTS,
    Recycler.PROPERTIES to 0,
), class_3908 {

    override fun method_5476(): class_2561 = class_2561.method_43471(AwesomeUtils.translatable("block", Recycler.NAME))

    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703 = RecyclerScreenHandler(syncId, this, playerInventory, _delegate)

    /**
     * Starts empty: reading index 0 or 1 before it is set throws NoSuchElementException, and the
     * size counts only written indices.
     */
    private val _properties = mutableMapOf<Int, Int>()
    private val _delegate = object : class_3913 {
        override fun method_17390(index: Int): Int = _properties.getValue(index)
        override fun method_17391(index: Int, value: Int) { _properties[index] = value }
        override fun method_17389(): Int = _properties.size
    }

    /**
     * Index 0 holds progress and index 1 holds duration, the same indices the screen handler
     * reads.
     */
    var progress: Int
        get() = _delegate.method_17390(0)
        set(value) { _delegate.method_17391(0, value) }
    var duration: Int
        get() = _delegate.method_17390(1)
        set(value) { _delegate.method_17391(1, value) }
}
