// Stand-in for Fabric API's item settings builder.
package net.fabricmc.fabric.api.item.v1

import net.minecraft.class_1792
import net.minecraft.class_1814
import net.minecraft.class_4174

class FabricItemSettings : class_1792.class_1793() {
    fun maxCount(maxCount: Int) = apply { method_7889(maxCount) }
    fun rarity(rarity: class_1814) = apply { method_7894(rarity) }
    fun food(food: class_4174) = apply { method_19265(food) }
}
