// Stand-in for Fabric API's block render layer map: the layer each block is drawn in.
package net.fabricmc.fabric.api.client.rendering.v1

import net.minecraft.class_1921
import net.minecraft.class_2248

class BlockRenderLayerMap private constructor() {
    val layers = HashMap<class_2248, class_1921>()

    fun putBlock(block: class_2248, layer: class_1921) { layers[block] = layer }

    companion object {
        @JvmField val INSTANCE = BlockRenderLayerMap()
    }
}
