/*
 * Defines the crafter machine's screen and its screen handler. The screen draws the base
 * background and then, while the handler reports progress, a bar scaled from the handler's
 * percent. The handler adds fifteen machine slots and then the player's slots. Its overrides split
 * the machine slots into three groups. Indices 0–4 hold real items. Indices from 5 up to
 * Crafter.SLOTS.inputs are set by clicks. The remaining machine indices are skipped by
 * shift-transfer, except the last one.
 */
package io.github.pribelio.awesome.machines.crafter

import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachineBlockScreen
import io.github.pribelio.awesome.machines.AwesomeMachines
import kotlin.math.roundToInt
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1713
import net.minecraft.class_1735
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_3913
import net.minecraft.class_4587

class CrafterScreen(name: String, handler: CrafterScreen.Handler, playerInventory: class_1661, title: class_2561) : AwesomeMachineBlockScreen<CrafterScreen.Handler>(name, handler, playerInventory, title) {

    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        super.method_2389(matrices, delta, mouseX, mouseY)
        setShader()
        // Progress arrow, up to 76 pixels wide
        if (field_2797.progress > 0) {
            // Percent is scaled to whole pixels: 0.5 gives 38, and 0.013 gives 1 after rounding.
            // The bar is copied from texture position 176, 32 at height 16 and drawn one pixel up
            // and left of 64, 49.
            val progress = (field_2797.percent * 76.0).roundToInt()
            method_25302(matrices, field_2776 + 64 - 1, field_2800 + 49 - 1, 176, 32, progress, 16)
        }
    }

    class Handler(syncId: Int, private val inventories: InputOutput.Inventories, properties: class_3913) : AwesomeMachineBlockScreen.Handler(AwesomeMachines.crafter.screen, syncId, inventories, properties) {

        init {
            method_17360(properties)
            //  0 → 80, 17
            //  1 → 98, 17
            //  2 → 116, 17
            //  3 → 134, 17
            //  4 → 152, 17
            //  5 → 8, 17
            //  6 → 26, 17
            //  7 → 44, 17
            //  8 → 8, 35
            //  9 → 26, 35
            // 10 → 44, 35
            // 11 → 8, 52
            // 12 → 26, 53
            // 13 → 44, 52
            // 14 → 148, 49
            addSlots(
                80 to 17,
                98 to 17,
                116 to 17,
                134 to 17,
                152 to 17,
                8 to 17,
                26 to 17,
                44 to 17,
                8 to 35,
                26 to 35,
                44 to 35,
                8 to 53 - 1,
                26 to 53,
                44 to 53 - 1,
                148 to 49,
            )
            // Machine slots go in before the player's, so handler indices 0–14 follow the list
            // above in order and player slots come after them. method_7615 and method_7601 both
            // split on Crafter.SLOTS.size.
            addPlayerSlots()
        }

        override fun method_7613(stack: class_1799, slot: class_1735): Boolean {
            // Both method_7615 and the predicate over inventories.internal must pass. The
            // predicate matches an empty stack or one holding the same item as the given stack.
            return method_7615(slot) && inventories.internal.method_43256 { it.method_7960() || it.method_7909() == stack.method_7909() }
        }

        /**
         * Only slots 0–4 and indices from SLOTS.size on (the player's) accept items; input slots
         * from 5 to the end of the inputs are refused. The index is the slot's place in this
         * handler.
         */
        override fun method_7615(slot: class_1735): Boolean {
            // && binds tighter than ||, so this reads as "(input and below 5) or at least
            // SLOTS.size". For example, index 3 passes if it is an input, index 7 fails, and index
            // SLOTS.size passes.
            return Crafter.SLOTS.isInput(slot.field_7874) && slot.field_7874 < 5 ||
                slot.field_7874 >= Crafter.SLOTS.size
        }

        override fun method_7593(slotIndex: Int, button: Int, actionType: class_1713, player: class_1657) {
            // Clicks here never reach super. The slot is overwritten with a new one-count stack of
            // the item from method_34255, and that source stack is not modified by this code.
            if (5 <= slotIndex && slotIndex < Crafter.SLOTS.inputs) {
                field_7761[slotIndex].method_7673(class_1799(method_34255().method_7909(), 1))
                return
            }
            super.method_7593(slotIndex, button, actionType, player)
        }

        override fun method_7601(player: class_1657, invSlot: Int): class_1799 {
            // For example, invSlot 2 and index SLOTS.size - 1 go to super, invSlot 7 yields the
            // empty stack, and any index from SLOTS.size on is handled as a player slot.
            return if (invSlot in 0 until 5 || invSlot == Crafter.SLOTS.size - 1) {
                super.method_7601(player, invSlot)
            } else if (invSlot < Crafter.SLOTS.size) {
                class_1799.field_8037
            } else {
                internalTransferSlot(invSlot)
            }
        }

        private fun internalTransferSlot(index: Int): class_1799 {
            // An index past the end of field_7761, or a slot that fails method_7681, both yield
            // the empty stack.
            val slot = field_7761.getOrNull(index)?.takeIf { it.method_7681() } ?: return class_1799.field_8037
            // The copy is taken before method_7616 alters the slot's stack, so the result shows
            // what the slot held at the start.
            val copyOfOriginalStack = slot.method_7677().method_7972()
            // Targets handler indices 0 to 4. If method_7616 returns false, the empty stack comes
            // back and method_7668 is skipped.
            if (!method_7616(slot.method_7677(), 0, 5, false)) {
                return class_1799.field_8037
            }
            slot.method_7668()
            return copyOfOriginalStack
        }
    }
}
