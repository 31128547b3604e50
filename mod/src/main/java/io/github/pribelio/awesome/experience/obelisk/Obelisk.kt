/*
 * Supplies the obelisk's "levels" integer property, with bounds 0 and 64, and creates the block on
 * invoke().
 */
package io.github.pribelio.awesome.experience.obelisk

import net.minecraft.class_2758

internal object Obelisk {

    val LEVELS: class_2758 get() = class_2758.method_11867("levels", 0, 64)

    fun invoke() {
        ObeliskBlock()
    }

}
