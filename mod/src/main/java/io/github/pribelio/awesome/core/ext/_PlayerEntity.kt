/*
 * Casts a ray from the player up to maxDistance and returns the hit only if its type is one of the
 * two listed; otherwise it returns null.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1657
import net.minecraft.class_239

fun class_1657.lookingAt(
    maxDistance: Double = 8.0,
    includeFluids: Boolean = false
): class_239? {
    return method_5745(maxDistance, 0f, includeFluids).takeIf {
        it.method_17783() in listOf(class_239.class_240.field_1332, class_239.class_240.field_1331)
    }
}
