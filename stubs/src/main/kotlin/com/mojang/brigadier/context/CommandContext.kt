// Stand-in for Brigadier's command context: the source and the parsed arguments.
package com.mojang.brigadier.context

class CommandContext<S>(val source: S, private val arguments: Map<String, Any?>) {
    /** Throws IllegalArgumentException for an argument the input did not give, as Brigadier does. */
    fun <V> getArgument(name: String, type: Class<V>): V {
        require(name in arguments) { "No such argument '$name' exists on this command" }
        return type.cast(arguments[name])
    }
}
