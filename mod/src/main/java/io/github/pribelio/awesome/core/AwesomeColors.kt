/*
 * RGB colors as 24-bit hex ints, with no alpha channel.
 */
package io.github.pribelio.awesome.core

object AwesomeColors {
    const val white = 0xFFFFFF
    const val green = 0x7FFF00
    const val black = 0x000000
    const val randomium = 0xEC23FF
}
