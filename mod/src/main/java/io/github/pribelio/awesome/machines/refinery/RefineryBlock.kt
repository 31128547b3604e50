/*
 * Declares the refinery block and its block entity. The block's lambdas look up
 * AwesomeMachines.refinery only when they are called. The entity takes Refinery.ID, SLOTS and
 * RECIPES, so the entity, the Refinery machine and its ticker all use the same slot layout and
 * recipe list.
 */
package io.github.pribelio.awesome.machines.refinery

import io.github.pribelio.awesome.machines.AwesomeMachineBlock
import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import io.github.pribelio.awesome.machines.AwesomeMachines

import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970

class RefineryBlock(settings: class_4970.class_2251) : AwesomeMachineBlock<RefineryBlock.Entity>(settings, { AwesomeMachines.refinery.entityType }, { pos, state -> Entity(pos, state) }, { AwesomeMachines.refinery }) {

    class Entity(pos: class_2338, state: class_2680) : AwesomeMachineBlockEntity(Refinery.ID, AwesomeMachines.refinery.entityType, pos, state, Refinery.SLOTS, Refinery.RECIPES, { syncId, inventories, properties -> RefineryScreen.Handler(syncId, inventories, properties) })
}
