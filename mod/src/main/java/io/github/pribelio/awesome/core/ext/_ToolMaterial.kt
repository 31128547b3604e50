/*
 * Maps each of six class_1834 material constants to a lowercase name or to the matching class_1802
 * tool item. All six functions list the materials in the same order. Any other class_1832 throws
 * IllegalStateException, so a new material needs a branch in every function. Each tool function
 * casts the chosen item to its tool class, so a mismatched item fails with ClassCastException when
 * the function is called.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_1743
import net.minecraft.class_1794
import net.minecraft.class_1802
import net.minecraft.class_1810
import net.minecraft.class_1821
import net.minecraft.class_1829
import net.minecraft.class_1832
import net.minecraft.class_1834

/**
 * Gives a word for the material, e.g. class_1834.field_8929 gives "golden". Materials outside the
 * six listed, including any custom class_1832, throw.
 */
val class_1832.name: String
    get() = when (this) {
        class_1834.field_8922 -> "wooden"
        class_1834.field_8927 -> "stone"
        class_1834.field_8923 -> "iron"
        class_1834.field_8929 -> "golden"
        class_1834.field_8930 -> "diamond"
        class_1834.field_22033 -> "netherite"
        else -> throw IllegalStateException()
    }

/**
 * The cast applies to the whole when result; the else branch throws before the cast is reached.
 */
fun class_1832.axe(): class_1743 =
    when (this) {
        class_1834.field_8922 -> class_1802.field_8406
        class_1834.field_8927 -> class_1802.field_8062
        class_1834.field_8923 -> class_1802.field_8475
        class_1834.field_8929 -> class_1802.field_8825
        class_1834.field_8930 -> class_1802.field_8556
        class_1834.field_22033 -> class_1802.field_22025
        else -> throw IllegalStateException()
    } as class_1743

/**
 * Same material order as axe(); the chosen item is cast to class_1794.
 */
fun class_1832.hoe(): class_1794 =
    when (this) {
        class_1834.field_8922 -> class_1802.field_8167
        class_1834.field_8927 -> class_1802.field_8431
        class_1834.field_8923 -> class_1802.field_8609
        class_1834.field_8929 -> class_1802.field_8303
        class_1834.field_8930 -> class_1802.field_8527
        class_1834.field_22033 -> class_1802.field_22026
        else -> throw IllegalStateException()
    } as class_1794

/**
 * Same material order as axe(); the chosen item is cast to class_1810.
 */
fun class_1832.pickaxe(): class_1810 =
    when (this) {
        class_1834.field_8922 -> class_1802.field_8647
        class_1834.field_8927 -> class_1802.field_8387
        class_1834.field_8923 -> class_1802.field_8403
        class_1834.field_8929 -> class_1802.field_8335
        class_1834.field_8930 -> class_1802.field_8377
        class_1834.field_22033 -> class_1802.field_22024
        else -> throw IllegalStateException()
    } as class_1810

/**
 * Same material order as axe(); the chosen item is cast to class_1821.
 */
fun class_1832.shovel(): class_1821 =
    when (this) {
        class_1834.field_8922 -> class_1802.field_8876
        class_1834.field_8927 -> class_1802.field_8776
        class_1834.field_8923 -> class_1802.field_8699
        class_1834.field_8929 -> class_1802.field_8322
        class_1834.field_8930 -> class_1802.field_8250
        class_1834.field_22033 -> class_1802.field_22023
        else -> throw IllegalStateException()
    } as class_1821

/**
 * Same material order as axe(); the chosen item is cast to class_1829.
 */
fun class_1832.sword(): class_1829 =
    when (this) {
        class_1834.field_8922 -> class_1802.field_8091
        class_1834.field_8927 -> class_1802.field_8528
        class_1834.field_8923 -> class_1802.field_8371
        class_1834.field_8929 -> class_1802.field_8845
        class_1834.field_8930 -> class_1802.field_8802
        class_1834.field_22033 -> class_1802.field_22022
        else -> throw IllegalStateException()
    } as class_1829
