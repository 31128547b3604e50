// Stand-in for Fabric API's client screen registry: the screen made for each handler type.
package net.fabricmc.fabric.api.client.screenhandler.v1

import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_2561
import net.minecraft.class_3917
import net.minecraft.class_437

object ScreenRegistry {
    fun interface Factory<H : class_1703, S : class_437> {
        fun create(handler: H, inventory: class_1661, title: class_2561): S
    }

    val factories = LinkedHashMap<class_3917<*>, Factory<*, *>>()

    fun <H : class_1703, S : class_437> register(type: class_3917<out H>, factory: Factory<H, S>) { factories[type] = factory }

    /** The screen registered for a handler's type, or null. */
    @Suppress("UNCHECKED_CAST")
    fun create(handler: class_1703, inventory: class_1661, title: class_2561): class_437? =
        (factories[handler.method_17358()] as Factory<class_1703, class_437>?)?.create(handler, inventory, title)
}
