package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.core.ext.canInsert
import io.github.pribelio.awesome.core.ext.test
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.recipes.AwesomeRecipe
import net.minecraft.class_1937

/**
 * Runs the first recipe the input slots satisfy while the machine is powered: progress counts to
 * the recipe's duration, then the inputs are used and the output goes into the first output slot,
 * if it fits there.
 */
class AwesomeMachineTicker<E : AwesomeMachineBlockEntity>(
    private val blockEntity: E,
    private val slots: InputOutput.Slots,
    private val recipes: List<AwesomeRecipe<E>>,
) {
    operator fun invoke(world: class_1937) {
        if (blockEntity.power <= 0) {
            return
        }
        val inputs = (0 until slots.inputs).map { blockEntity.method_5438(it) }
        val recipe = recipes.firstOrNull { it.test(inputs) == 1 && fits(it) }
        if (recipe == null) {
            blockEntity.progress = 0
            blockEntity.duration = 0
            return
        }
        blockEntity.duration = recipe.duration
        blockEntity.progress += 1
        if (blockEntity.progress < recipe.duration) {
            return
        }
        recipe.inputs.forEach { input ->
            (0 until slots.inputs).first { blockEntity.method_5438(it).method_31574(input.method_7909()) }
                .let { blockEntity.method_5434(it, input.method_7947()) }
        }
        val output = blockEntity.method_5438(slots.inputs)
        if (output.method_7960()) {
            blockEntity.method_5447(slots.inputs, recipe.method_8110().method_7972())
        } else {
            output.method_7933(recipe.method_8110().method_7947())
        }
        blockEntity.progress = 0
        blockEntity.method_5431()
    }

    private fun fits(recipe: AwesomeRecipe<E>): Boolean {
        val output = blockEntity.method_5438(slots.inputs)
        return output.method_7960() || output.canInsert(recipe.method_8110())
    }
}
