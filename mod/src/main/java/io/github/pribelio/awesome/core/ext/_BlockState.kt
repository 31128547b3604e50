/*
 * Adds two boolean extension properties on class_2680 that sort a state by its block. Each one
 * first requires a gating tag and is false without it. It then accepts the state through tag,
 * block-type, exact-block or id-suffix checks.
 */
package io.github.pribelio.awesome.core.ext

import net.minecraft.class_2246
import net.minecraft.class_2381
import net.minecraft.class_2431
import net.minecraft.class_2465
import net.minecraft.class_2680
import net.minecraft.class_3481

val class_2680.isOre: Boolean get() = when {
    // Any one match is enough. For example, a block with the gating tag whose id path ends with
    // "_ore" counts even without any of the listed tags.
    this.method_26164(class_3481.field_33715) -> this.method_26204() is class_2431 ||
            this.method_26164(class_3481.field_28988) ||
            this.method_26164(class_3481.field_29195) ||
            this.method_26164(class_3481.field_28990) ||
            this.method_26164(class_3481.field_23062) ||
            this.method_26164(class_3481.field_29193) ||
            this.method_26164(class_3481.field_28989) ||
            this.method_26164(class_3481.field_28991) ||
            this.method_26164(class_3481.field_29194) ||
            this.method_26204() == class_2246.field_10213 ||
            this.method_26204() == class_2246.field_22109 ||
            this.method_26204().id().method_12832().endsWith("_ore")
    else -> false
}

val class_2680.isLog: Boolean get() = when {
    // The first matching branch decides: tag field_15475 gives true, a class_2465 block needs a
    // "_log" suffix and a class_2381 block needs "_stem". Any other block is false.
    this.method_26164(class_3481.field_33713) -> when {
        this.method_26164(class_3481.field_15475) -> true
        this.method_26204() is class_2465 && this.method_26204().id().method_12832().endsWith("_log") -> true
        this.method_26204() is class_2381 -> this.method_26204().id().method_12832().endsWith("_stem")
        else -> false
    }
    else -> false
}
