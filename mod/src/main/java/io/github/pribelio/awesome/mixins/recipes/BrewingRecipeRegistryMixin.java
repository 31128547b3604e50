/*
 * Exposes registerPotionRecipe as a static interface method taking an input class_1842, an item
 * and an output class_1842.
 */
package io.github.pribelio.awesome.mixins.recipes;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1845.class)
public interface BrewingRecipeRegistryMixin {

    @Invoker(value = "registerPotionRecipe")
    static void registerPotionRecipe(class_1842 input, class_1792 item, class_1842 output) {
        // Mixin replaces this body, so the throw runs only if the invoker was not applied.
        throw new AssertionError();
    }

}
