/*
 * Returns the method_5745 hit for maxDistance, 0f and includeFluids only when its type is
 * field_1332 or field_1331, else null.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1657
import net.minecraft.class_239

fun class_1657.lookingAt(maxDistance: Double = 8.0, includeFluids: Boolean = false): class_239? {
    val hit = method_5745(maxDistance, 0f, includeFluids)
    return if (listOf(class_239.class_240.field_1332, class_239.class_240.field_1331).contains(hit.method_17783())) hit else null
}
