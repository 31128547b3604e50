/*
 * Derives three values from a class_1937: an integer code for its dimension key, a Location at the
 * stored spawn coordinates, and an AwesomeClock built from the world's time.
 */
package io.github.pribelio.awesome.core.ext

import io.github.pribelio.awesome.core.AwesomeClock
import io.github.pribelio.awesome.core.AwesomeTime
import io.github.pribelio.awesome.core.Minecraft
import io.github.pribelio.awesome.custom.Location
import net.minecraft.class_1937

fun class_1937.id(): Int {
    val identifier = method_27983().method_29177()
    // Keys in the Minecraft.ID namespace map by path to -1, 0 or 1, and an unknown path in that
    // namespace throws.
    return if (identifier.method_12836() == Minecraft.ID) {
        when (identifier.method_12832()) {
            class_1937.field_25180.method_29177().method_12832() -> -1
            class_1937.field_25179.method_29177().method_12832() -> 0
            class_1937.field_25181.method_29177().method_12832() -> 1
            else -> throw IllegalStateException()
        }
    } else {
        // Every key from another namespace shares this value, so such dimensions cannot be told
        // apart.
        Int.MIN_VALUE
    }
}

fun class_1937.spawn(): Location =
    Location(
        method_27983(),
        method_8401().method_215(),
        method_8401().method_144(),
        method_8401().method_166()
    )

fun class_1937.clock(): AwesomeClock {
    // A world time of 0 gives a clock at six in-game hours, because the offset is added before
    // AwesomeClock.elapsed sees the value.
    return AwesomeClock.elapsed(method_8532() + 6 * AwesomeTime.ticksPerInGameHour) // from sunrise
}
