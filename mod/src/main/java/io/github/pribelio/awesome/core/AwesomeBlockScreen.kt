/*
 * Provides a base container screen that draws a background texture named after the screen and
 * centers a text label, together with a base handler that binds slots to an internal inventory and
 * the player's inventory. The handler calls method_5435 on the internal inventory when it is
 * constructed and places player slots at fixed pixel positions. On shift-click it moves stacks
 * between the two inventories. Indices below the internal inventory's size are treated as
 * internal, so addSlots must run before addPlayerSlots for method_7601 to route stacks correctly.
 */
package io.github.pribelio.awesome.core

import com.mojang.blaze3d.systems.RenderSystem

import io.github.pribelio.awesome.custom.InputOutput

import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1735
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_3913
import net.minecraft.class_3917
import net.minecraft.class_4587
import net.minecraft.class_465
import net.minecraft.class_757

abstract class AwesomeBlockScreen<SH : AwesomeBlockScreen.Handler>(
    private val name: String,
    handler: SH,
    playerInventory: class_1661,
    title: class_2561
) : class_465<SH>(handler, playerInventory, title) {

    override fun method_25426() { // Constructor is too early
        super.method_25426()
        // With field_2792 at 176 and a text width of 40, the x offset becomes (176 - 40) / 2 = 68.
        field_25267 = (field_2792 - field_22793.method_27525(field_22785)) / 2
    }

    protected fun setShader() {
        RenderSystem.setShader(class_757::method_34542)
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f)
        // A name of "furnace" gives the path textures/gui/furnace.png, resolved through
        // AwesomeUtils.identifier.
        RenderSystem.setShaderTexture(0, AwesomeUtils.identifier("textures/gui/$name.png"))
    }

    override fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int) {
        setShader()
        // This centers the panel: a 176-wide panel in a 400-wide window starts at x = (400 - 176)
        // / 2 = 112. The texture is drawn from its top-left corner at the panel's full size.
        val x = (field_22789 - field_2792) / 2
        val y = (field_22790 - field_2779) / 2
        method_25302(matrices, x, y, 0, 0, field_2792, field_2779)
    }

    override fun method_25394(matrices: class_4587, mouseX: Int, mouseY: Int, delta: Float) {
        // method_25420 draws before super and method_2380 after it, so the last call paints over
        // everything else.
        method_25420(matrices)
        super.method_25394(matrices, mouseX, mouseY, delta)
        method_2380(matrices, mouseX, mouseY)
    }

    abstract class Handler(
        screen: class_3917<*>,
        syncId: Int,
        private val inventories: InputOutput.Inventories,
        protected val properties: class_3913
    ) : class_1703(screen, syncId) {

        init {
            inventories.internal.method_5435(inventories.player.field_7546)
        }

        fun addSlots(vararg slots: Pair<Int, Int>) {
            // Slot index follows argument order, so the n-th pair becomes internal slot n at
            // position (first, second).
            slots.forEachIndexed { index, pair ->
                method_7621(class_1735(inventories.internal, index, pair.first, pair.second))
            }
        }

        protected fun addPlayerSlots() {
            // Player Inventory
            (0..2).forEach { i ->
                (0..8).forEach { l ->
                    method_7621(class_1735(
                        inventories.player,
                        l + i * 9 + 9,
                        8 + l * 18,
                        84 + i * 18,
                    ))
                }
            }
            // Player Hotbar
            (0..8).forEach { i ->
                method_7621(class_1735(inventories.player, i, 8 + i * 18, 142))
            }
        }

        override fun method_7601(player: class_1657, i: Int): class_1799 {
            // Only for SHIFT + Click
            val slot = field_7761.getOrNull(i)?.takeIf { it.method_7681() } ?: return class_1799.field_8037
            // The copy is taken before method_7616 changes the slot's stack, so the returned value
            // describes the stack as it was before the move.
            val stack = slot.method_7677().method_7972()
            when {
                // Inventory
                i < inventories.internal.method_5439() -> {
                    // Internal -> Player
                    if (!method_7616(slot.method_7677(), inventories.internal.method_5439(), field_7761.size, true)) {
                        return class_1799.field_8037
                    }
                }
                // Player
                else -> {
                    // Player -> Internal
                    if (!method_7616(slot.method_7677(), 0, inventories.internal.method_5439(), false)) {
                        return class_1799.field_8037
                    }
                }
            }
            // This runs only after a successful move, in either direction.
            slot.method_7668()
            return stack
        }

        override fun method_7597(player: class_1657): Boolean {
            // Whether the player may keep using the handler is left to the internal inventory.
            return inventories.internal.method_5443(player)
        }
    }
}
