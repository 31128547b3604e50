/*
 * Defines a machine block that adds a value from the placement context to its placed state, shows
 * a one-line hint tooltip and creates its own block entity. The nested Entity keeps efficiency in
 * custom property 0, derives its work duration from it and allows only one item type in slot 0. It
 * opens PlacerScreen.Handler with the machine, its screen and the given inventories and
 * properties.
 */
package io.github.pribelio.awesome.machines.placer

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.machines.AwesomeMachine
import io.github.pribelio.awesome.machines.AwesomeMachineBlock
import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import net.minecraft.class_124
import net.minecraft.class_1278
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1750
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2561
import net.minecraft.class_2588
import net.minecraft.class_2680
import net.minecraft.class_2741
import net.minecraft.class_3913

// Block
class PlacerBlock(machine: AwesomeMachine<PlacerBlock.Entity, PlacerScreen.Handler>) : AwesomeMachineBlock<PlacerBlock.Entity, PlacerScreen.Handler>(machine) {

    /**
     * Takes the state from the superclass and sets property class_2741.field_12481 to the value
     * ctx.method_8042() returns.
     */
    override fun method_9605(ctx: class_1750): class_2680 {
        return super.method_9605(ctx).method_11657(class_2741.field_12481, ctx.method_8042())
    }

    override fun tooltips(stack: class_1799): List<class_2561> {
        // The translation key is built from "block", the machine id and "hint", then formatted
        // with class_124.field_1080.
        return listOf(class_2588(AwesomeUtils.translatable("block", machine.id, "hint"))
            .method_27692(class_124.field_1080))
    }

    override fun blockEntity(machine: AwesomeMachine<Entity, PlacerScreen.Handler>, pos: class_2338, state: class_2680): Entity {
        return Entity(machine, pos, state)
    }

    // BlockEntity
    class Entity(machine: AwesomeMachine<Entity, PlacerScreen.Handler>, pos: class_2338, state: class_2680) : AwesomeMachineBlockEntity<Entity, PlacerScreen.Handler>(machine, pos, state) {

        init {
            // Efficiency must be set before duration is computed, and it must not be zero or the
            // division throws. Integer division applies: 1 gives 20, 2 gives 10 and 3 gives 6.
            efficiency = 1
            // Higher efficiency shortens the work duration
            duration = 20 / efficiency
        }

        /**
         * Has no backing field, so the value is read from and written to custom property 0.
         */
        var efficiency: Int
            get() = getCustomProperty(0)
            set(value) = setCustomProperty(0, value)

        fun getEnchantmentSlot(): Pair<Int, class_1799> {
            return getSlot(0)
        }

        fun getOutputSlot(): Pair<Int, class_1799> {
            return getSlot(1)
        }

        override fun method_5492(slot: Int, stack: class_1799, dir: class_2350?): Boolean {
            // Slot 0 accepts only class_1802.field_8598, and every slot above 0 accepts any stack.
            // For example, slot 0 with any other item returns false, and slot 1 returns true. The
            // direction is ignored.
            return (stack.method_7909() == class_1802.field_8598 && slot == 0) || (slot > 0)
        }

        override fun screenHandler(
            syncId: Int,
            playerInventory: class_1661,
            sidedInventory: class_1278,
            properties: class_3913,
        ): class_1703 {
            return PlacerScreen.Handler(machine, machine.screen, syncId, playerInventory, sidedInventory, properties)
        }

    }

}
