/*
 * Registers the crusher as an AwesomeMachineBlock. The entity type, entity factory and crusher
 * entry are passed as lambdas, so they are read only when the base class calls them. The nested
 * Entity hands Crusher's ID, slots and recipes to AwesomeMachineBlockEntity, along with a provider
 * that builds a CrusherScreen.Handler for each screen opened.
 */
package io.github.pribelio.awesome.machines.crusher

import io.github.pribelio.awesome.machines.AwesomeMachineBlock
import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import io.github.pribelio.awesome.machines.AwesomeMachines
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970

class CrusherBlock(settings: class_4970.class_2251) : AwesomeMachineBlock<CrusherBlock.Entity>(
    settings,
    { AwesomeMachines.crusher.entityType },
    { pos, state -> CrusherBlock.Entity(pos, state) },
    { AwesomeMachines.crusher }
) {

    class Entity(pos: class_2338, state: class_2680) : AwesomeMachineBlockEntity(
        id = Crusher.ID,
        type = AwesomeMachines.crusher.entityType,
        pos = pos,
        state = state,
        slots = Crusher.SLOTS,
        recipes = Crusher.RECIPES,
        screenHandlerProvider = { syncId, inventories, properties -> CrusherScreen.Handler(syncId, inventories, properties) }
    )
}
