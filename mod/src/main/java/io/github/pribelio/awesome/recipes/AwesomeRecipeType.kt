/*
 * Empty class_3956 implementation whose instances serve as an AwesomeRecipe's type.
 */
package io.github.pribelio.awesome.recipes

import net.minecraft.class_1263
import net.minecraft.class_1860
import net.minecraft.class_3956

class AwesomeRecipeType<T: class_1860<out class_1263>>: class_3956<T> {
}
