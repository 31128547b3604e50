/*
 * Wires the smelter block and its block entity to the shared machine registration in
 * AwesomeMachines.smelter and to Smelter's slot layout and recipes.
 */
package io.github.pribelio.awesome.machines.smelter

import io.github.pribelio.awesome.machines.AwesomeMachineBlock
import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import io.github.pribelio.awesome.machines.AwesomeMachines

import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970

class SmelterBlock(settings: class_4970.class_2251) : AwesomeMachineBlock<SmelterBlock.Entity>(
    settings = settings,
    entityTypeProvider = { AwesomeMachines.smelter.entityType },
    blockEntityProvider = { pos, state -> Entity(pos, state) },
    tickerProvider = { AwesomeMachines.smelter },
) {

    // type is read directly on every construction, so AwesomeMachines.smelter must already be set
    // up before any Entity is made.
    class Entity(pos: class_2338, state: class_2680) : AwesomeMachineBlockEntity(
        id = Smelter.ID,
        type = AwesomeMachines.smelter.entityType,
        pos = pos,
        state = state,
        slots = Smelter.SLOTS,
        recipes = Smelter.RECIPES,
        screenHandlerProvider = { syncId, playerInventory, properties -> SmelterScreen.Handler(syncId, playerInventory, properties) },
    )
}
