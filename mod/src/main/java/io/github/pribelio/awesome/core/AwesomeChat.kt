/*
 * Sends text to a player through method_7353, as a regular message when the flag is false and as
 * an overlay when it is true. It also wraps plain strings into class_5250 text.
 */
package io.github.pribelio.awesome.core

import net.minecraft.class_1657
import net.minecraft.class_2561
import net.minecraft.class_2585
import net.minecraft.class_5250

object AwesomeChat {

    fun message(player: class_1657, text: class_2561) {
        player.method_7353(text, false)
    }

    fun overlay(player: class_1657, text: class_2561) {
        player.method_7353(text, true)
    }

    internal fun text(txt: String) = class_5250.method_43477(class_2585(txt))
}
