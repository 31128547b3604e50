package io.github.pribelio.awesome.custom

import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_2741

sealed class Faces {
    object Top : Faces()
    object Bottom : Faces()
    object Front : Faces()
    object Back : Faces()
    data class Side(val right: Boolean = true, val left: Boolean = true) : Faces() {
        /**
         * Side() prints "Side(right)(left)"; Side(left = false) prints "Side(right)".
         */
        override fun toString(): String = super.toString() + (if (right) "(right)" else "") + (if (left) "(left)" else "")
    }

    /**
     * Objects print their simple class name, e.g. "Top".
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }

    companion object {
        /**
         * The face of a block, as its state faces, that a world direction hits: Top and Bottom up
         * and down, Front where it faces, Back behind, else the Side on its right or left.
         */
        fun relativeFace(direction: class_2350, state: class_2680): Faces {
            val facing = state.method_11654(class_2741.field_12481)
            return when (direction) {
                class_2350.field_11036 -> Top
                class_2350.field_11033 -> Bottom
                facing -> Front
                facing.method_10153() -> Back
                else -> Side(right = direction == facing.method_10170(), left = direction == facing.method_10160())
            }
        }
    }
}
