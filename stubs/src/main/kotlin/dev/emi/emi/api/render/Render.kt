// Stand-in for EMI's renderables and textures.
package dev.emi.emi.api.render

import net.minecraft.class_2960

/**
 * Has no render method, unlike EMI's renderable.
 */
interface EmiRenderable

class EmiTexture(val texture: class_2960, val u: Int, val v: Int, val width: Int, val height: Int) : EmiRenderable {
    companion object {
        @JvmField val EMPTY_ARROW = EmiTexture(class_2960("emi", "textures/gui/widgets.png"), 44, 0, 24, 17)
    }
}
