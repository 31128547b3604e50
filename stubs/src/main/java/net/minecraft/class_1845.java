// Stand-in for Minecraft's BrewingRecipeRegistry: potion recipes (input potion, ingredient,
// output potion), registered through the private registerPotionRecipe that mixins invoke.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    private static final List<Object[]> POTION_RECIPES = new ArrayList<>();

    private static void registerPotionRecipe(class_1842 input, class_1792 item, class_1842 output) {
        POTION_RECIPES.add(new Object[] {input, item, output});
    }

    /** craft: the potion that brewing the ingredient into the input gives, or the input unchanged. */
    public static class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        class_1842 potion = class_1844.INSTANCE.method_8063(input);
        for (Object[] recipe : POTION_RECIPES) {
            if (recipe[0] == potion && ingredient.method_31574((class_1792) recipe[1])) {
                return class_1844.INSTANCE.method_8061(new class_1799(input.method_7909(), 1), (class_1842) recipe[2]);
            }
        }
        return input;
    }
}
