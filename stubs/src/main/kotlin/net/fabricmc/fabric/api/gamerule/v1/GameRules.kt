// Stand-in for Fabric API's game rule registry and factory (boolean rules).
package net.fabricmc.fabric.api.gamerule.v1

import net.minecraft.class_1928

object GameRuleFactory {
    fun createBooleanRule(default: Boolean) = default
}

object GameRuleRegistry {
    fun register(name: String, category: class_1928.class_5198, default: Boolean) = class_1928.method_8359(name, category, default)
}
