/*
 * Registers the refinery with the shared machine framework by passing factories for the block, its
 * entity, the screen and the screen handler. All of them share ID and the one-input, one-output
 * slot layout. Each server tick runs the base machine tick and then an AwesomeMachineTicker built
 * from the entity, SLOTS and RECIPES. The companion builds RECIPES once and checks it against
 * SLOTS, so a recipe whose input count is wrong fails when the class is first loaded.
 */
package io.github.pribelio.awesome.machines.refinery

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachine
import io.github.pribelio.awesome.machines.AwesomeMachineTicker

import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680

class Refinery : AwesomeMachine<RefineryBlock, RefineryBlock.Entity, RefineryScreen.Handler>(
    id = AwesomeUtils.identifier(ID),
    slots = SLOTS,
    block = {
        RefineryBlock(
            settings = FabricBlockSettings.copyOf(class_2246.field_10181)
        )
    },
    blockEntity = { pos, state -> RefineryBlock.Entity(pos, state) },
    screen = { handler, inventory, title -> RefineryScreen(ID, handler, inventory, title) },
    handler = { syncId, inventories, properties -> RefineryScreen.Handler(syncId, inventories, properties) }
) {

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: RefineryBlock.Entity) {
        // only the server side processes recipes
        if (world.field_9236) return
        super.tick(world, pos, state, blockEntity)
        // A new ticker is built on every call. It runs only after the base tick and uses the same
        // SLOTS and RECIPES that the block entity receives.
        AwesomeMachineTicker(blockEntity, SLOTS, RECIPES).invoke(world)
    }

    companion object {
        const val ID = "refinery"
        /**
         * Both counts are 1. This matches the two slots that RefineryScreen.Handler places.
         */
        val SLOTS = InputOutput.Slots(1, 1)
        /**
         * invoke builds the list once here. check throws IllegalStateException if any recipe's
         * input list has a size other than SLOTS.inputs.
         */
        val RECIPES = RefineryRecipes()
            .also { check(it.all { recipe -> recipe.inputs.size == SLOTS.inputs }) }
    }
}
