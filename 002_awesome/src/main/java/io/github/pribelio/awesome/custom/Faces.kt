package io.github.pribelio.awesome.custom

sealed class Faces {
    object Top : Faces()
    object Bottom : Faces()
    object Front : Faces()
    object Back : Faces()
    data class Sides(val right: Boolean = true, val left: Boolean = true) : Faces() {
        /**
         * Sides() prints "Sides(right)(left)"; Sides(left = false) prints "Sides(right)".
         */
        override fun toString(): String = super.toString() + (if (right) "(right)" else "") + (if (left) "(left)" else "")
    }

    /**
     * Objects print their simple class name, e.g. "Top".
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}
