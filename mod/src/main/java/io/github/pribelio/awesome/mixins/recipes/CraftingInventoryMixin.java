/*
 * Gives outside code read and write access to the stacks field of class_1715 through generated
 * accessors.
 */
package io.github.pribelio.awesome.mixins.recipes;

import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1715.class)
public interface CraftingInventoryMixin {

    @Accessor
    class_2371<class_1799> getStacks();

    @Accessor
    @Mutable
    void setStacks(class_2371<class_1799> stacks);

}
