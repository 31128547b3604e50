/*
 * Mixin invoker that makes class_1845's registerPotionRecipe callable, so other code can add
 * input-item-output potion recipes.
 */
package io.github.pribelio.awesome.mixins;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1845.class)
public interface IBrewingRecipesMixin {

    @Invoker("registerPotionRecipe")
    static void registerPotionRecipe(class_1842 input, class_1792 item, class_1842 output) {
        // Mixin replaces this body, so it runs only if the mixin is not applied.
        throw new AssertionError();
    }
}
