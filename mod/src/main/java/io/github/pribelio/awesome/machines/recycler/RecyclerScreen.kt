package io.github.pribelio.awesome.machines.recycler

import io.github.pribelio.awesome.core.AwesomeBlockScreen
import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_4587

/**
 * Screen for the recycler, drawing its progress arrow over the shared block screen background.
 */
class RecyclerScreen(name: String, handler: RecyclerScreenHandler, playerInventory: class_1661, title: class_2561) :
    AwesomeBlockScreen<RecyclerScreenHandler>(name, handler, playerInventory, title) {

    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        super.method_2389(matrices, delta, mouseX, mouseY)
        setShader()
        if (field_2797.duration > 0 && field_2797.progress > 0) {
            // progress arrow, up to 24 pixels wide
            method_25302(matrices, field_2776 + 58, field_2800 + 35, 176, 15, field_2797.progress * 24 / field_2797.duration, 15)
        }
    }
}
