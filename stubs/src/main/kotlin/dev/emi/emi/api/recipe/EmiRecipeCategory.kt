// Stand-in for EMI's recipe category: an id and the icons it is shown with.
package dev.emi.emi.api.recipe

import dev.emi.emi.api.render.EmiRenderable
import net.minecraft.class_2960

open class EmiRecipeCategory(val id: class_2960, val icon: EmiRenderable, val simplified: EmiRenderable = icon) {
    override fun toString() = id.toString()
}
