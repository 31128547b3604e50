// Stand-in for Fabric API's screen handler registry.
package net.fabricmc.fabric.api.screenhandler.v1

import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3917

object ScreenHandlerRegistry {
    fun interface SimpleClientHandlerFactory<T : class_1703> {
        fun create(syncId: Int, inventory: class_1661): T
    }

    fun <T : class_1703> registerSimple(id: class_2960, factory: SimpleClientHandlerFactory<T>): class_3917<T> =
        class_2378.method_10230(class_2378.field_17429, id, class_3917 { syncId, inventory -> factory.create(syncId, inventory) })
}
