/*
 * Defines a crafter machine block whose block entity is built by AwesomeMachineBlock from
 * providers tied to the crafter registration in AwesomeMachines. The nested Entity passes
 * Crafter.SLOTS and an empty recipe list to AwesomeMachineBlockEntity, limits which slots accept
 * or release stacks by direction, and adds the items list to the NBT read and write paths.
 */
package io.github.pribelio.awesome.machines.crafter

import io.github.pribelio.awesome.machines.AwesomeMachineBlock
import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import io.github.pribelio.awesome.machines.AwesomeMachines
import net.minecraft.class_1262
import net.minecraft.class_1799
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2487
import net.minecraft.class_2680
import net.minecraft.class_4970

/**
 * These providers are lambdas, so AwesomeMachines.crafter is read only when the base class invokes
 * them.
 */
class CrafterBlock(settings: class_4970.class_2251) : AwesomeMachineBlock<CrafterBlock.Entity>(
    settings,
    entityTypeProvider = { AwesomeMachines.crafter.entityType },
    blockEntityProvider = ::Entity,
    tickerProvider = { AwesomeMachines.crafter })
{
    // Unlike the block's lambdas, AwesomeMachines.crafter.entityType is read on each construction,
    // so crafter must be set up before any Entity is built.
    class Entity(
        pos: class_2338,
        state: class_2680
    ) : AwesomeMachineBlockEntity(
        id = Crafter.ID,
        type = AwesomeMachines.crafter.entityType,
        pos = pos,
        state = state,
        slots = Crafter.SLOTS,
        recipes = emptyList(),
        screenHandlerProvider = { syncId, inventories, properties -> CrafterScreen.Handler(syncId, inventories, properties) },
    ) {
        // Input slots can be filled from any side except the bottom
        override fun method_5492(slot: Int, stack: class_1799, dir: class_2350?): Boolean {
            // Insertion with no side given is refused.
            dir ?: return false
            // Slots 0 to 4 are inputs; slot 4 from field_11033, or slot 5 from any side, is
            // refused.
            return ((slot < 5) && (dir != class_2350.field_11033))
        }

        // Only the last slot (output) can be extracted, and only from the bottom
        override fun method_5493(slot: Int, stack: class_1799, dir: class_2350): Boolean {
            // The output index follows Crafter.SLOTS.size, so with six slots only slot 5
            // qualifies.
            return ((slot == (Crafter.SLOTS.size - 1)) && (dir == class_2350.field_11033))
        }

        // Items are read from the same nbt that the superclass reads, and the write path below
        // adds them after the superclass's data, so both paths handle the same items list.
        override fun method_11014(nbt: class_2487) {
            class_1262.method_5429(nbt, items)
            super.method_11014(nbt)
        }

        override fun method_11007(nbt: class_2487) {
            super.method_11007(nbt)
            class_1262.method_5426(nbt, items)
        }
    }
}
