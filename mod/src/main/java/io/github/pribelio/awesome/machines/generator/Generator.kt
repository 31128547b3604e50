/*
 * Sets up the generator: its block, its screen type and, on the client, its screen, and passes the
 * block's entity type to AwesomeMachinePower. Each server tick, once the current burn has ended,
 * it looks up the fuel time of the item in slot 0, takes one item and starts a burn of that
 * length. While a burn lasts, every tick adds 16 energy in its own transaction, and LIT shows
 * whether it is burning.
 */
package io.github.pribelio.awesome.machines.generator

import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.Minecraft
import io.github.pribelio.awesome.custom.InputOutput
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.fabricmc.fabric.api.registry.FuelRegistry
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2741
import net.minecraft.class_3919

/**
 * Burns the fuel in its slot for the fuel's time, storing energy while it burns.
 */
object Generator {

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }

    val ID = AwesomeUtils.identifier("generator")
    val PORTS = InputOutput.Slots(inputs = 1)
    const val PROPERTIES = 2
    private const val POWER_PER_TICK = 16L

    internal val block = GeneratorBlock(FabricBlockSettings.copyOf(class_2246.field_10181))

    val screen = AwesomeRegistries.screen(ID) { syncId, playerInventory ->
        GeneratorScreenHandler(syncId, GeneratorBlockEntity(class_2338(0, 0, 0), block.method_9564()), playerInventory, class_3919(PROPERTIES))
    }

    init {
        AwesomeMachinePower(block.entityType)
        if (Minecraft.isClient) {
            AwesomeRegistries.screenHandler(screen) { handler, playerInventory, title -> GeneratorScreen(ID.method_12832(), handler, playerInventory, title) }
        }
    }

    internal fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: GeneratorBlockEntity) {
        if (world.field_9236) return
        // This also holds in the idle state where both values are 0, so a fuel item placed in the
        // slot starts burning on the next tick.
        if (blockEntity.progress >= blockEntity.duration) {
            val time = FuelRegistry.INSTANCE[blockEntity.method_5438(0).method_7909()]
            blockEntity.progress = 0
            blockEntity.duration = 0
            // An item with no fuel time is not consumed, and both values stay 0, so the generator
            // stays idle.
            if (time > 0) {
                blockEntity.method_5434(0, 1)
                blockEntity.duration = time
            }
        }
        // A burn of 1600 ticks offers 1600 × 16 = 25600 energy in total, as much of it as the
        // storage accepts.
        val burning = blockEntity.progress < blockEntity.duration
        if (burning) {
            blockEntity.progress += 1
            Transaction.openOuter().use { transaction ->
                blockEntity.energy.insert(POWER_PER_TICK, transaction)
                // Without the commit, the insert would be rolled back when the transaction closes
                // at the end of use.
                transaction.commit()
            }
        }
        // LIT stays on through the tick that reaches the duration and goes off on the next tick if
        // no fuel follows.
        blockEntity.propertyState = state.method_11657(class_2741.field_12548, burning)
    }
}
