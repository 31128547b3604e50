/*
 * Defines a machine recipe as an ordered list of input stacks, a duration and one output stack,
 * implementing class_1860 for a given inventory type. The same output stack is returned by both
 * method_8116 and method_8110, whatever the inventory, and method_8113 accepts any width and
 * height. The id is built from the first input's item, the output item and the output count.
 */
package io.github.pribelio.awesome.recipes

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.ext.id
import net.minecraft.class_1263
import net.minecraft.class_1799
import net.minecraft.class_1860
import net.minecraft.class_1856
import net.minecraft.class_1865
import net.minecraft.class_1937
import net.minecraft.class_2371
import net.minecraft.class_2960
import net.minecraft.class_3956

class AwesomeRecipe<T: class_1263>(
    private val type: AwesomeRecipeType<AwesomeRecipe<T>>,
    val inputs: List<class_1799>,
    val duration: Int,
    private val output: class_1799,
) : class_1860<T> {
    // Only matches on the server side
    override fun method_8115(inventory: T, world: class_1937) = !world.field_9236
    override fun method_8116(inventory: T) = this.output
    override fun method_8113(width: Int, height: Int) = true

    override fun method_8110() = this.output

    override fun method_8114(): class_2960 {
        // Joins the input path, output path and output count, e.g. iron_ore, raw_iron and 2 give
        // iron_ore_raw_iron_2. Only the first input counts, and first() throws on an empty input
        // list.
        val inputId = this.inputs.first().method_7909().id()
        val outputId = this.output.method_7909().id()
        return AwesomeUtils.identifier(inputId.method_12832() + "_" + outputId.method_12832() + "_" + this.output.method_7947())
    }

    /**
     * Returns the type passed to the constructor.
     */
    override fun method_17716(): class_3956<AwesomeRecipe<T>> = this.type

    /**
     * One ingredient per input stack.
     */
    override fun method_8117(): class_2371<class_1856> = class_2371.method_10211<class_1856>().apply {
        inputs.forEach { add(class_1856.method_8101(it)) }
    }

    override fun method_8119(): class_1865<*> {
        throw NotImplementedError()
    }
}
