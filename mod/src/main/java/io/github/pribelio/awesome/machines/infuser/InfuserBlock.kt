/*
 * Ties the infuser block and its block entity to the shared machine setup: the block gets its
 * entity type, entity factory and ticker through lambdas over AwesomeMachines.infuser, and each
 * Entity takes its slot layout, recipes and handler factory from Infuser.
 */
package io.github.pribelio.awesome.machines.infuser

import io.github.pribelio.awesome.machines.AwesomeMachineBlock
import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import io.github.pribelio.awesome.machines.AwesomeMachines
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970

class InfuserBlock(settings: class_4970.class_2251) : AwesomeMachineBlock<InfuserBlock.Entity>(
    settings = settings,
    entityTypeProvider = { AwesomeMachines.infuser.entityType },
    blockEntityProvider = { pos, state -> Entity(pos, state) },
    tickerProvider = { AwesomeMachines.infuser }
) {

    // Every Entity is given the same Infuser.RECIPES list, built once in the companion object.
    class Entity(pos: class_2338, state: class_2680) : AwesomeMachineBlockEntity(
        id = Infuser.ID,
        type = AwesomeMachines.infuser.entityType,
        pos = pos,
        state = state,
        slots = Infuser.SLOTS,
        recipes = Infuser.RECIPES,
        screenHandlerProvider = { syncId, inventories, properties -> InfuserScreen.Handler(syncId, inventories, properties) }
    )
}
