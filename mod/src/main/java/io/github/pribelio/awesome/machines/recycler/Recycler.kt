/*
 * Runs the recycler. Each server tick, it looks for a crafting recipe whose result is the input
 * item, whose result count the input stack covers, and whose parts all fit the output slots.
 * Progress counts to 20. Then the input loses one result's worth of items, and the first matching
 * stack of each recipe cell goes into output slot 1 plus the cell's index. A tick without such a
 * recipe resets progress and duration to 0. It also registers the screen type and, on the client,
 * the screen.
 */
package io.github.pribelio.awesome.machines.recycler

import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.Minecraft
import io.github.pribelio.awesome.core.ext.canInsert
import io.github.pribelio.awesome.custom.InputOutput
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_3919
import net.minecraft.class_3955
import net.minecraft.class_3956

/**
 * Takes the item in its input slot apart over its duration: the ingredients of the crafting recipe
 * that makes it go into the 3x3 outputs.
 */
object Recycler {

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }

    const val NAME = "recycler"
    val PORTS = InputOutput.Slots(inputs = 1, outputs = 9)
    const val PROPERTIES = 2
    private const val DURATION = 20

    val block = RecyclerBlock(FabricBlockSettings.copyOf(class_2246.field_10181))

    val screen = AwesomeRegistries.screen(AwesomeUtils.identifier(NAME)) { syncId, playerInventory ->
        RecyclerScreenHandler(syncId, RecyclerBlockEntity(class_2338(0, 0, 0), block.method_9564()), playerInventory, class_3919(PROPERTIES))
    }

    init {
        if (Minecraft.isClient) {
            AwesomeRegistries.screenHandler(screen) { handler, playerInventory, title -> RecyclerScreen(NAME, handler, playerInventory, title) }
        }
    }

    fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: RecyclerBlockEntity) {
        if (world.field_9236) return
        val input = blockEntity.method_5438(0)
        // The first match in the recipe manager's list wins. For example, a recipe giving 4 items
        // needs at least 4 in the input, and any recipe whose parts would not all fit is passed
        // over.
        val recipe = world.method_8433().method_30027(class_3956.field_17545).firstOrNull {
            it.method_8110().method_31574(input.method_7909()) && input.method_7947() >= it.method_8110().method_7947() && fits(blockEntity, it)
        }
        if (recipe == null) {
            blockEntity.progress = 0
            blockEntity.duration = 0
            return
        }
        // The duration is fixed at 20 steps whatever the recipe.
        blockEntity.duration = DURATION
        blockEntity.progress += 1
        // Ticks 1 to 19 only advance progress. On the 20th tick the recipe runs and progress
        // restarts at 0.
        if (blockEntity.progress < DURATION) return
        blockEntity.progress = 0
        // Removes one craft's result count, so a stack of 5 under a recipe that gives 4 leaves 1.
        blockEntity.method_5434(0, recipe.method_8110().method_7947())
        parts(recipe).forEachIndexed { index, part ->
            if (part == null) return@forEachIndexed
            // Slot 0 is the input, so cell i maps to slot 1 + i, giving slots 1 to 9 for a full
            // 3x3 recipe.
            val slot = blockEntity.method_5438(1 + index)
            if (slot.method_7960()) blockEntity.method_5447(1 + index, part) else slot.method_7933(part.method_7947())
        }
        // A part uses the first stack its ingredient accepts, so an ingredient with several
        // options always gives back that first one.
        blockEntity.method_5431()
    }

    /**
     * One part a cell of the recipe, null for a blank cell.
     */
    private fun parts(recipe: class_3955) = recipe.method_8117().map { it.method_8105().firstOrNull()?.method_7972() }

    /**
     * Whether every part fits its output slot.
     */
    private fun fits(blockEntity: RecyclerBlockEntity, recipe: class_3955) = parts(recipe).withIndex().all { (index, part) ->
        part == null || blockEntity.method_5438(1 + index).let { it.method_7960() || it.canInsert(part) }
    }
}
