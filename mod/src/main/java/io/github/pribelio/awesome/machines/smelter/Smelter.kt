/*
 * Defines the smelter machine: the base machine receives its id, slot layout and factories for
 * block, block entity, screen and handler, and the tick override adds recipe processing. SLOTS and
 * RECIPES are shared with SmelterBlock.Entity.
 */
package io.github.pribelio.awesome.machines.smelter

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachine
import io.github.pribelio.awesome.machines.AwesomeMachineTicker

import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680

class Smelter : AwesomeMachine<SmelterBlock, SmelterBlock.Entity, SmelterScreen.Handler>(
    id = AwesomeUtils.identifier(ID),
    slots = SLOTS,
    block = { SmelterBlock(FabricBlockSettings.copyOf(class_2246.field_10181)) },
    blockEntity = { pos, state -> SmelterBlock.Entity(pos, state) },
    screen = { handler, inventory, title -> SmelterScreen(ID, handler, inventory, title) },
    handler = { syncId, inventories, properties -> SmelterScreen.Handler(syncId, inventories, properties) },
) {

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: SmelterBlock.Entity) {
        // When field_9236 is true nothing runs; otherwise the base tick goes first, then a new
        // ticker is built for this entity and invoked.
        if (world.field_9236) return
        super.tick(world, pos, state, blockEntity)
        AwesomeMachineTicker<SmelterBlock.Entity>(blockEntity, SLOTS, RECIPES)
            .invoke(world)
    }

    companion object {
        const val ID = "smelter"

        val SLOTS = InputOutput.Slots(inputs = 1, outputs = 1)
        val RECIPES = SmelterRecipes()

        init {
           // Runs once, on first access to the companion; any recipe whose input count is not 1
           // throws IllegalStateException, while an empty list passes.
           check(RECIPES.all { it.inputs.size == SLOTS.inputs })
        }
    }
}
