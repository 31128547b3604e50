// Stand-in for Fabric API's command registration callback.
package net.fabricmc.fabric.api.command.v2

import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_2168
import net.minecraft.class_2170

fun interface CommandRegistrationCallback {
    fun register(dispatcher: CommandDispatcher<class_2168>, registryAccess: Any?, environment: class_2170.class_5364)

    companion object {
        @JvmField val EVENT = Event<CommandRegistrationCallback> { listeners -> CommandRegistrationCallback { d, r, e -> listeners.forEach { it.register(d, r, e) } } }
    }
}
