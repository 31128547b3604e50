// Stand-in for EMI's recipe: what a recipe viewer shows of one recipe. Java, as EMI's is, so that
// Kotlin callers read its getters as properties.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import java.util.List;
import net.minecraft.class_2960;

public interface EmiRecipe {
    class_2960 getId();
    EmiRecipeCategory getCategory();
    List<EmiIngredient> getInputs();
    List<EmiStack> getOutputs();
    int getDisplayWidth();
    int getDisplayHeight();
    void addWidgets(WidgetHolder holder);
}
