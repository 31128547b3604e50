/*
 * Base block entity for machines with an inventory. Power, progress and duration are stored at
 * indices 0 to 2 of properties. Slot checks are limited by the recipe list. createMenu passes that
 * same properties object to the handler built by screenHandlerProvider, so the screen reads the
 * values this entity writes.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeBlockEntity
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.recipes.AwesomeRecipe
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1799
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2561
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_3908
import net.minecraft.class_3913

@Suppress("LeakingThis")
abstract class AwesomeMachineBlockEntity(
    private val id: String,
    type: class_2591<out AwesomeMachineBlockEntity>,
    pos: class_2338,
    state: class_2680,
    slots: InputOutput.Slots,
    private val recipes: List<AwesomeRecipe<out AwesomeMachineBlockEntity>>,
    private val screenHandlerProvider: (index: Int, inventories: InputOutput.Inventories, properties: class_3913) -> AwesomeMachineBlockScreen.Handler,
) : AwesomeBlockEntity.WithInventory(id, type, pos, state, slots, PROPERTIES to 0), class_3908 {

    /**
     * Index 0 holds power, 1 holds progress and 2 holds duration; the screen Handler's getters
     * read the same indices.
     */
    var power: Int
        get() = properties.method_17390(0)
        set(value) = properties.method_17391(0, value)
    var progress: Int
        get() = properties.method_17390(1)
        set(value) = properties.method_17391(1, value)
    var duration: Int
        get() = properties.method_17390(2)
        set(value) = properties.method_17391(2, value)

    /**
     * A stack passes only if the superclass allows it and its item equals an input item of at
     * least one recipe, so with an empty recipe list nothing passes.
     */
    override fun method_5492(slot: Int, stack: class_1799, dir: class_2350?) = super.method_5492(slot, stack, dir) && recipes.any { recipe -> recipe.inputs.any { input -> input.method_7909() == stack.method_7909() } }
    /**
     * Same rule for the other check, except the item is compared with each recipe's method_8110
     * item instead of its inputs.
     */
    override fun method_5493(slot: Int, stack: class_1799, dir: class_2350) = super.method_5493(slot, stack, dir) && recipes.any { recipe -> recipe.method_8110().method_7909() == stack.method_7909() }

    override fun method_5476(): class_2561 = class_2561.method_43471(AwesomeUtils.translatable("block", id))

    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): AwesomeMachineBlockScreen.Handler {
        return screenHandlerProvider(syncId, InputOutput.Inventories(this, playerInventory), properties)
    }

    companion object {
        /**
         * One entry for each of the indices 0, 1 and 2 used by the properties above.
         */
        const val PROPERTIES: Int = 3
    }
}
