/*
 * Defines the crusher, a machine with one input slot and one output slot, whose constructor wires
 * up factories for its block, block entity, screen and screen handler. On each server tick it runs
 * the base tick and then invokes an AwesomeMachineTicker built over the block entity, the slot
 * layout and the recipe list. The companion holds these shared values and checks them when the
 * class loads.
 */
package io.github.pribelio.awesome.machines.crusher

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachine
import io.github.pribelio.awesome.machines.AwesomeMachineTicker
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680

class Crusher : AwesomeMachine<CrusherBlock, CrusherBlock.Entity, CrusherScreen.Handler>(
    id = AwesomeUtils.identifier(ID),
    slots = SLOTS,
    block = { CrusherBlock(FabricBlockSettings.copyOf(class_2246.field_10181)) },
    blockEntity = { pos, state  -> CrusherBlock.Entity(pos, state) },
    screen = { handler, playerInventory, title -> CrusherScreen(ID, handler, playerInventory, title) },
    handler = { syncId, inventories, properties -> CrusherScreen.Handler(syncId, inventories, properties) }
) {

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: CrusherBlock.Entity) {
        // Only the server runs the machine; clients return before any inventory or progress
        // changes.
        if (world.field_9236) return
        super.tick(world, pos, state, blockEntity)
        // A new ticker is built on every tick, so nothing stored in the ticker itself carries over
        // to the next tick.
        AwesomeMachineTicker(blockEntity, SLOTS, RECIPES).invoke(world)
    }

    companion object {
        const val ID = "crusher"
        val SLOTS = InputOutput.Slots(inputs = 1, outputs = 1)
        /**
         * Built once per class load and shared by the ticker and every crusher block entity.
         */
        val RECIPES = CrusherRecipes()
        init {
            // Fails when the class loads if any recipe's input count differs from the single input
            // slot.
            check(RECIPES.all { it.inputs.size == SLOTS.inputs })
        }
    }
}
