/*
 * Defines a slot subclass whose three overrides return fixed booleans, plus a click helper that
 * adjusts one slot's stack against the cursor stack and returns the cursor, or null when the index
 * is out of range.
 */
package io.github.pribelio.awesome.custom

import io.github.pribelio.awesome.core.ext.canInsert
import io.github.pribelio.awesome.core.ext.copy

import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1735
import net.minecraft.class_1799

class TemplateSlot(inventory: class_1263, index: Int, x: Int, y: Int) : class_1735(inventory, index, x, y) {

    override fun method_7682() = true

    override fun method_7674(playerEntity: class_1657) = false

    override fun method_32754(player: class_1657) = false

    companion object {
        fun onSlotClick(slots: List<class_1735>, slotIndex: Int, inventory: class_1263, cursorStack: class_1799): class_1799? {
            // Valid indices run from 0 to method_5439() - 2, so if it returns 10, index 9 and
            // above yield null.
            return if (0 <= slotIndex && slotIndex < inventory.method_5439() - 1) {
                val slot = slots[slotIndex]
                if (cursorStack.method_7960()) {
                    if (slot.method_7677().method_7947() > 1) {
                        slot.method_7677().method_7934(1)
                    } else {
                        slot.method_7673(class_1799.field_8037)
                    }
                } else {
                    if (slot.method_7677().method_7947() > 1) {
                        // The one-item copy of the slot stack must pass canInsert against the
                        // cursor before both stacks change; if it fails, neither is touched.
                        if (cursorStack.canInsert(slot.method_7677().copy(1))) {
                            cursorStack.method_7933(1)
                            slot.method_7677().method_7934(1)
                        }
                    } else {
                        slot.method_7673(cursorStack.copy(1))
                    }
                }
                cursorStack
            } else {
                null
            }
        }
    }
}
