/*
 * Keeps a count in the first inventory slot and moves it to or from a player in steps of 10 or 1.
 * The bottles property reads that slot's count and writes a new clamped stack, and both store and
 * retrieve change the count only through it. The side insert and extract overrides refuse every
 * transfer, so only these two methods change the slot.
 */
package io.github.pribelio.awesome.experience.obelisk

import io.github.pribelio.awesome.core.AwesomeBlockEntity
import io.github.pribelio.awesome.custom.InputOutput
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_3532

class ObeliskBlockEntity(
    id: String,
    type: class_2591<out AwesomeBlockEntity>,
    pos: class_2338,
    state: class_2680,
    io: InputOutput.Slots,
    delegates: Pair<Int, Int>,
) : AwesomeBlockEntity.WithInventory(id, type, pos, state, io, delegates) {

    var bottles: Int
        get() {
            return items[0].method_7947()
        }
        set(value) {
            // stored amount is clamped to the range of the obelisk's level property
            items[0] = class_1799(class_1802.field_8287, class_3532.method_15340(value, Obelisk.LEVELS.method_11898().min(), Obelisk.LEVELS.method_11898().max()))
        }
    private val stack: class_1799
        get() = items[0]

    fun store(player: class_1657): class_1269 {
        // The step is the larger of 10 or 1 that both player.field_7520 and the room left in the
        // stack (method_7914 minus method_7947) allow. For example, field_7520 of 25 with room 4
        // gives 1.
        val levels = if (player.field_7520 >= 10) {
            if (stack.method_7914() - stack.method_7947() >= 10) {
                10
            }
            else if (stack.method_7914() - stack.method_7947() >= 1) {
                1
            }
            else {
                0
            }
        }
        else if (player.field_7520 >= 1) {
            if (stack.method_7914() - stack.method_7947() >= 1) {
                1
            }
            else {
                0
            }
        }
        else {
            0
        }
        // Returns field_5812 when an amount moved and field_5811 otherwise.
        if (levels > 0) {
            bottles += levels
            player.method_7316(-levels)
            return class_1269.field_5812
        }
        return class_1269.field_5811
    }

    fun retrieve(player: class_1657): class_1269 {
        // Takes 10 when at least 10 are stored, otherwise 1, otherwise 0. For example, 7 stored
        // gives 1.
        val levels = if (bottles >= 10) {
            10
        }
        else if (bottles >= 1) {
            1
        }
        else {
            0
        }
        if (levels > 0) {
            player.method_7316(levels)
            bottles -= levels
            return class_1269.field_5812
        }
        return class_1269.field_5811
    }

    /**
     * Both checks return false for any slot and side.
     */
    override fun method_5492(slot: Int, stack: class_1799, dir: class_2350?): Boolean {
        return false
    }

    override fun method_5493(slot: Int, stack: class_1799, dir: class_2350): Boolean {
        return false
    }
}
