/*
 * Exposes the static registerPotionRecipe of class_1845, taking an input, ingredient and result,
 * for other code to call.
 */
package io.github.pribelio.awesome.mixins;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1845.class)
public interface BrewingRecipeRegistryMixin {
    @Invoker("registerPotionRecipe")
    static void registerPotionRecipe(
            class_1842 input,
            class_1792 ingredient,
            class_1842 result
    ) {
        // Mixin replaces this body at load time; reaching it means the invoker was not applied.
        throw new AssertionError();
    }
}
