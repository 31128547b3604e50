package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.Minecraft
import io.github.pribelio.awesome.custom.InputOutput
import net.fabricmc.fabric.api.`object`.builder.v1.block.entity.FabricBlockEntityTypeBuilder
import net.minecraft.class_1277
import net.minecraft.class_1661
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2741
import net.minecraft.class_2960
import net.minecraft.class_3913
import net.minecraft.class_3917
import net.minecraft.class_3919
import net.minecraft.class_5558

/**
 * A machine: its block (registered with its item), its block entity type, its screen handler type
 * and, on the client, its screen. It ticks every block entity of its type.
 */
abstract class AwesomeMachine<B : AwesomeMachineBlock<E>, E : AwesomeMachineBlockEntity, H : AwesomeMachineBlockScreen.Handler>(
    val id: class_2960,
    val slots: InputOutput.Slots,
    block: () -> B,
    blockEntity: (class_2338, class_2680) -> E,
    screen: (H, class_1661, class_2561) -> AwesomeMachineBlockScreen<H>,
    handler: (Int, InputOutput.Inventories, class_3913) -> H,
) : class_5558<E> {

    val block: B = AwesomeRegistries.block(id, block())

    val entityType: class_2591<E> = class_2378.method_10230(
        class_2378.field_11137,
        id,
        FabricBlockEntityTypeBuilder.create(blockEntity, this.block).build(null),
    )

    val screen: class_3917<H> = AwesomeRegistries.screen(id) { syncId, playerInventory ->
        handler(syncId, InputOutput.Inventories(class_1277(slots.size), playerInventory), class_3919(AwesomeMachineBlockEntity.PROPERTIES))
    }

    init {
        if (Minecraft.isClient) {
            AwesomeRegistries.screenHandler(this.screen, screen)
        }
    }

    /**
     * The machine takes the redstone power it receives; POWERED shows it is powered and LIT that it
     * is working.
     */
    override fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: E) {
        blockEntity.power = world.method_8482(pos)
        blockEntity.propertyState = state
            .method_11657(class_2741.field_12484, blockEntity.power > 0)
            .method_11657(class_2741.field_12548, blockEntity.power > 0 && blockEntity.progress > 0)
    }
}
