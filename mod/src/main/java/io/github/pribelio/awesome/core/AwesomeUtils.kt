package io.github.pribelio.awesome.core

import io.github.pribelio.awesome.Awesome
import net.minecraft.class_2960

object AwesomeUtils {

    fun identifier(path: String) = class_2960(Awesome.ID, path)

    /**
     * Dot-joined translation key within the mod: ("block", "obelisk", "hint") gives
     * "block.awesome.obelisk.hint".
     */
    fun translatable(kind: String, vararg path: String) = (listOf(kind, Awesome.ID) + path).joinToString(".")

    fun ticksToSeconds(ticks: Int): Long = (ticks / AwesomeTime.ticksPerSecond).toLong()

    /**
     * Thousands get a suffix with one decimal: 999 gives "999", 1500 gives "1.5k".
     */
    fun humanReadable(value: Number): String {
        var scaled = value.toDouble()
        val suffixes = listOf("", "k", "M", "G", "T", "P", "E")
        var index = 0
        while (scaled >= 1000 && index < suffixes.lastIndex) {
            scaled /= 1000
            index++
        }
        return if (index == 0) value.toLong().toString() else String.format(java.util.Locale.ROOT, "%.1f%s", scaled, suffixes[index])
    }

    /**
     * A key within the mod: "power" gives "awesome.power".
     */
    fun key(name: String) = "${Awesome.ID}.$name"
}
