/*
 * Adds two extension functions: a type test against class_2431 or class_2449, and an identifier
 * parsed from the method_9539 key.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_2248
import net.minecraft.class_2431
import net.minecraft.class_2449
import net.minecraft.class_2960

fun class_2248.isOre(): Boolean = (this is class_2431 || this is class_2449)

/**
 * Like Item.id(): the translation key "block.<namespace>.<path>" read back.
 */
fun class_2248.id(): class_2960 = method_9539().split(".").drop(1).let { class_2960(it.first(), it.last()) }
