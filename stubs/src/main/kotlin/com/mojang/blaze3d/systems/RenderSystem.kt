// Stand-in for Blaze3D's render system: the shader, colour and texture are remembered for the
// draw calls that follow; nothing is rendered.
package com.mojang.blaze3d.systems

import net.minecraft.class_2960
import java.util.function.Supplier

object RenderSystem {
    var texture: class_2960? = null

    fun setShader(shader: Supplier<*>) {}
    fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {}
    fun setShaderTexture(index: Int, id: class_2960) { texture = id }
}
