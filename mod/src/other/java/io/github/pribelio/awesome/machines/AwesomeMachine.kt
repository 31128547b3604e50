/*
 * Base for a machine that, when constructed, creates its block and registers a screen handler type
 * whose factory calls screenHandler, plus, on the client, the screen built by screen. Subclasses
 * supply these pieces and the per-tick logic, which the block calls with its block entity.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.core.AwesomeBlockEntity
import io.github.pribelio.awesome.core.AwesomeRegistries
import io.github.pribelio.awesome.custom.InputOutput
import io.github.pribelio.awesome.custom.Minecraft
import net.minecraft.class_1661
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2561
import net.minecraft.class_2680
import net.minecraft.class_3917

abstract class AwesomeMachine<T : AwesomeBlockEntity.WithInventory, HandledScreen : AwesomeMachineScreenHandler<T>>(
    val id: String,
    val io: InputOutput,
    val properties: Int = PROPERTIES,
) {

    companion object {
        const val PROPERTIES = 3
    }

    /**
     * The backing fields are assigned by init during construction, so after construction the
     * public getters return them.
     */
    private lateinit var _block: AwesomeMachineBlock<T, HandledScreen>
    val block: AwesomeMachineBlock<T, HandledScreen> get() = _block
    private lateinit var _screen: class_3917<HandledScreen>
    val screen: class_3917<HandledScreen> get() = _screen

    /**
     * block() runs from the base constructor before subclass property initializers have run, so
     * its override must not rely on them.
     */
    init {
        init()
    }

    // registers the screen handler type, and the screen on the client side
    private fun init() {
        _block = block()
        _screen = AwesomeRegistries.screen(id) { syncId: Int, playerInventory: class_1661 ->
            screenHandler(syncId, playerInventory)
        }
        if (Minecraft.isClient) {
            // This reads the screen getter, so _screen must already be assigned above before this
            // line runs.
            AwesomeRegistries.screenHandler(screen) { handler: HandledScreen, playerInventory: class_1661, title: class_2561 ->
                screen(handler, playerInventory, title)
            }
        }
    }

    abstract fun block(): AwesomeMachineBlock<T, HandledScreen>

    abstract fun screenHandler(syncId: Int, playerInventory: class_1661): HandledScreen

    abstract fun screen(handler: HandledScreen, playerInventory: class_1661, title: class_2561): AwesomeMachineScreen<T, HandledScreen>

    abstract fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: T)
}
