/*
 * Defines the infuser machine by passing factories for its block, block entity, screen and
 * handler, plus a layout of two inputs and one output, to AwesomeMachine. Each tick runs the
 * superclass tick and then a ticker over the shared slots and recipes.
 */
package io.github.pribelio.awesome.machines.infuser

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.machines.AwesomeMachine
import io.github.pribelio.awesome.machines.AwesomeMachineTicker
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680

class Infuser : AwesomeMachine<InfuserBlock, InfuserBlock.Entity, InfuserScreen.Handler>(
    id = AwesomeUtils.identifier(ID),
    slots = SLOTS,
    block = { InfuserBlock(FabricBlockSettings.copyOf(class_2246.field_10181)) },
    blockEntity = { pos, state -> InfuserBlock.Entity(pos, state) },
    screen = { handler, inventory, title -> InfuserScreen(ID, handler, inventory, title) },
    handler = { syncId, inventories, properties -> InfuserScreen.Handler(syncId, inventories, properties) }
) {

    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: InfuserBlock.Entity) {
        // When world.field_9236 is true, the method returns before the superclass tick and before
        // any recipe work.
        if (world.field_9236) {
            return
        }
        super.tick(world, pos, state, blockEntity)
        // A new AwesomeMachineTicker is built on every tick from this entity and the shared SLOTS
        // and RECIPES, after the superclass tick has run.
        AwesomeMachineTicker(blockEntity, SLOTS, RECIPES).invoke(world)
    }

    companion object {
        const val ID = "infuser"

        val SLOTS = InputOutput.Slots(2, 1)

        // every recipe must fill exactly the input slots
        val RECIPES = InfuserRecipes()
            .also {
                // check throws IllegalStateException while the companion object initializes, so a
                // mismatched recipe fails at class load, not during a tick.
                check(it.all { recipe -> recipe.inputs.size == SLOTS.inputs })
            }
    }
}
