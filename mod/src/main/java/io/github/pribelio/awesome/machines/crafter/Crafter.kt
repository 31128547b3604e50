/*
 * Turns a powered crafter into an auto-crafter. Each server tick, it copies its nine template
 * slots into a 3x3 grid and asks the recipe manager for the crafting recipe that matches. If the
 * five ingredient slots satisfy that recipe and the output slot has room, it takes one item per
 * filled recipe cell and adds the result to the output slot.
 */
package io.github.pribelio.awesome.machines.crafter

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.ext.canInsert
import io.github.pribelio.awesome.core.ext.test
import io.github.pribelio.awesome.custom.DummyCraftingInventory
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachine
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2371
import net.minecraft.class_2680
import net.minecraft.class_3956

/**
 * Crafts, while powered, the crafting recipe its 3x3 template shows, from its ingredients, into
 * its output.
 */
class Crafter : AwesomeMachine<CrafterBlock, CrafterBlock.Entity, CrafterScreen.Handler>(
    id = AwesomeUtils.identifier(ID),
    slots = SLOTS,
    block = { CrafterBlock(FabricBlockSettings.copyOf(class_2246.field_10181)) },
    blockEntity = { pos, state -> CrafterBlock.Entity(pos, state) },
    screen = { handler, inventory, title -> CrafterScreen(ID, handler, inventory, title) },
    handler = { syncId, inventories, properties -> CrafterScreen.Handler(syncId, inventories, properties) },
) {

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: CrafterBlock.Entity) {
        // Only the server crafts, so client copies of the block entity return here unchanged.
        if (world.field_9236) return
        // This has to run before the power check, because it is what reads the redstone power into
        // blockEntity.power.
        super.tick(world, pos, state, blockEntity)
        if (blockEntity.power <= 0) return
        // Template slot 5 goes to grid index 0 and slot 13 to index 8.
        val template = class_2371.method_10213(9, class_1799.field_8037).apply {
            TEMPLATE.forEachIndexed { index, slot -> set(index, blockEntity.method_5438(slot).method_7972()) }
        }
        val grid = DummyCraftingInventory(3, 3, template)
        // With no matching crafting recipe, the tick ends without touching any slot.
        val recipe = world.method_8433().method_8132(class_3956.field_17545, grid, world).orElse(null) ?: return
        val ingredients = INGREDIENTS.map { blockEntity.method_5438(it) }
        val result = recipe.method_8116(grid)
        val output = blockEntity.method_5438(OUTPUT)
        // Nothing is consumed unless test reports exactly 1 for the ingredient slots and the
        // output slot is empty or can take the result.
        if (recipe.test(ingredients) != 1 || !(output.method_7960() || output.canInsert(result))) {
            return
        }
        // Blank cells have no matching stacks and are skipped. Each other cell takes one item from
        // the first ingredient slot it accepts, so two plank cells drawn from a slot of 5 planks
        // leave 3.
        recipe.method_8117().filter { it.method_8105().isNotEmpty() }.forEach { ingredient ->
            blockEntity.method_5434(INGREDIENTS.first { ingredient.method_8093(blockEntity.method_5438(it)) }, 1)
        }
        // An empty output slot receives the result stack itself; otherwise the result's count is
        // added to the stack already there.
        if (output.method_7960()) blockEntity.method_5447(OUTPUT, result) else output.method_7933(result.method_7947())
        blockEntity.method_5431()
    }

    companion object {
        const val ID = "crafter"
        /**
         * Slots 0 to 4 hold the ingredients, 5 to 13 the template, 14 the output.
         */
        val SLOTS = InputOutput.Slots(inputs = 14, outputs = 1)
        /**
         * These ranges follow SLOTS: the output index 14 equals SLOTS.inputs, the first slot after
         * the inputs.
         */
        private val INGREDIENTS = 0..4
        private val TEMPLATE = 5..13
        private const val OUTPUT = 14
    }
}
