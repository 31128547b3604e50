/*
 * Saves and restores every slot of a property delegate as integers in an NBT compound, under the
 * keys "property_delegate_0", "property_delegate_1" and so on. Reading and writing both loop over
 * the delegate's current size.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_2487
import net.minecraft.class_3913

private fun key(index: Int): String =
    "property_delegate_$index"

fun class_3913.readNbt(nbt: class_2487) {
    for (i in 0 until method_17389()) {
        method_17391(i, nbt.method_10550(key(i)))
    }
}

fun class_3913.writeNbt(nbt: class_2487) {
    for (i in 0 until method_17389()) {
        nbt.method_10569(key(i), method_17390(i))
    }
}
