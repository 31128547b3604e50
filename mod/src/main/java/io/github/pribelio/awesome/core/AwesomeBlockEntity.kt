/*
 * Provides a base block entity that keeps a fixed-size table of integer properties, saves it to
 * NBT, and reads and writes properties of its block state in the world. The table is exposed
 * through a class_3913 wrapper. method_11007 and method_11014 persist it with the writeNbt and
 * readNbt extensions. The nested WithInventory adds an item list sized by the slot layout, decides
 * per face which slots accept insertion or extraction, and stores the items alongside the
 * properties.
 */
package io.github.pribelio.awesome.core

import io.github.pribelio.awesome.core.ext.readNbt
import io.github.pribelio.awesome.core.ext.writeNbt
import io.github.pribelio.awesome.custom.Faces
import io.github.pribelio.awesome.custom.IInventory
import io.github.pribelio.awesome.custom.InputOutput

import net.minecraft.class_1262
import net.minecraft.class_1278
import net.minecraft.class_1799
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2371
import net.minecraft.class_2487
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2769
import net.minecraft.class_3913

abstract class AwesomeBlockEntity(
    private val id: String,
    type: class_2591<out AwesomeBlockEntity>,
    pos: class_2338,
    private val state: class_2680,
    private val slots: InputOutput.Slots,
    delegates: Pair<Int, Int>
) : class_2586(type, pos, state) {

    /**
     * Keys run from 0 until delegates.first, each starting at delegates.second. For example,
     * Pair(3, 0) gives {0:0, 1:0, 2:0}, and a first value of zero or less leaves the map empty.
     */
    private val _properties: MutableMap<Int, Int> = mutableMapOf<Int, Int>().apply {
        (0..<delegates.first).forEach {
            put(it, delegates.second)
        }
    }
    protected val properties: class_3913 = object : class_3913 {
        // getValue throws for a missing index. method_17389 reports delegates.first unless
        // method_17391 adds a new key.
        override fun method_17390(index: Int) = _properties.getValue(index)
        override fun method_17391(index: Int, value: Int) { _properties[index] = value }
        override fun method_17389() = _properties.size
    }

    fun <T : Comparable<T>> getPropertyState(property: class_2769<T>): T {
        // Only properties listed by the construction-time state are accepted, and any other throws
        // IllegalArgumentException. The read prefers the live world state and falls back to the
        // stored state when there is no world.
        if (state.method_28501().none { it == property }) throw IllegalArgumentException()
        return field_11863?.method_8320(field_11867)?.method_11654(property) ?: state.method_11654(property)
    }

    fun <T : Comparable<T>, V : T> setPropertyState(property: class_2769<T>, value: V) {
        if (state.method_28501().none { it == property }) throw IllegalArgumentException()
        // The world's current state gets the new value, so earlier changes stay. With no world set
        // nothing is written, but method_5431 still runs.
        field_11863?.method_8501(field_11867, propertyState.method_11657(property, value))
        method_5431()
    }

    /**
     * The block's state in its world (the construction-time state without one); setting it writes
     * it to the world.
     */
    var propertyState: class_2680
        get() = field_11863?.method_8320(field_11867) ?: state
        set(value) {
            field_11863?.method_8501(field_11867, value)
            method_5431()
        }

    override fun method_11007(nbt: class_2487) {
        super.method_11007(nbt)
        properties.writeNbt(nbt)
    }

    override fun method_11014(nbt: class_2487) {
        // Properties are loaded before calling super, the reverse of the order used in
        // method_11007.
        properties.readNbt(nbt)
        super.method_11014(nbt)
    }

    // Classics

    abstract class WithInventory(
        id: String,
        type: class_2591<out AwesomeBlockEntity>,
        pos: class_2338,
        private val state: class_2680,
        private val slots: InputOutput.Slots,
        delegates: Pair<Int, Int>
    ) : AwesomeBlockEntity(id, type, pos, state, slots, delegates), IInventory, class_1278 {

        /**
         * There is one entry per slot in the layout, all starting as class_1799.field_8037.
         */
        override val items: class_2371<class_1799> = class_2371.method_10213(slots.size, class_1799.field_8037)

        override fun method_5494(side: class_2350?): IntArray {
            // Every side, including null, sees every slot index; a layout of size 3 gives [0, 1,
            // 2]. The per-face checks below do the filtering.
            return (0..<slots.size).toList().toIntArray()
        }

        override fun method_5492(slot: Int, stack: class_1799, dir: class_2350?): Boolean {
            // Insertion with no direction is refused. Otherwise the direction is made relative
            // using the construction-time state, and only non-output slots accept from the top or
            // a side.
            dir ?: return false
            val face = Faces.relativeFace(dir, state)
            return !slots.isOutput(slot) && (face == Faces.Top || face is Faces.Side)
        }

        override fun method_5493(slot: Int, stack: class_1799, dir: class_2350): Boolean {
            val face = Faces.relativeFace(dir, state)
            // Extraction is allowed only from output slots and only through the relative bottom
            // face.
            return slots.isOutput(slot) && face == Faces.Bottom
        }

        override fun method_11007(nbt: class_2487) {
            super.method_11007(nbt)
            // Items are written after everything the base class writes and read before it, so the
            // two methods mirror each other.
            class_1262.method_5426(nbt, items)
        }

        override fun method_11014(nbt: class_2487) {
            class_1262.method_5429(nbt, items)
            super.method_11014(nbt)
        }
    }
}
