package io.github.pribelio.awesome.custom

import net.minecraft.class_1263
import net.minecraft.class_1661

object InputOutput {
    /**
     * Slots 0 until inputs are inputs, then outputs; Slots(2, 1) makes slots 0 and 1 inputs,
     * slot 2 output.
     */
    data class Slots(val inputs: Int = 0, val outputs: Int = 0) {
        val size: Int = inputs + outputs

        fun isInput(slot: Int): Boolean {
            return 0 <= slot && slot < inputs
        }

        fun canInsert(slot: Int, face: Faces = Faces.Top): Boolean {
            // Only from the top; with no inputs but some outputs, any slot accepts.
            return face == Faces.Top && (inputs == 0 && 0 < outputs || isInput(slot))
        }

        fun isOutput(slot: Int): Boolean {
            return slot < size && inputs <= slot
        }

        fun canExtract(slot: Int, face: Faces = Faces.Bottom): Boolean {
            // Only from the bottom; with no outputs but some inputs, any slot can be emptied.
            return face == Faces.Bottom && (outputs == 0 && 0 < inputs || isOutput(slot))
        }

        override fun toString(): String {
            return "I/O: ${inputs}+${outputs}=$size"
        }
    }

    /**
     * A machine's own inventory and the inventory of the player using it.
     */
    class Inventories(val internal: class_1263, val player: class_1661)
}
