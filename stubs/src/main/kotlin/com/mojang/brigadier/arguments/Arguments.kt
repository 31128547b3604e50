// Stand-in for Brigadier's argument types and its string argument (a word or quoted string, or
// greedy: the rest of the input).
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext

fun interface ArgumentType<T> {
    fun parse(reader: StringReader): T
}

class StringArgumentType private constructor(private val greedy: Boolean) : ArgumentType<String> {
    override fun parse(reader: StringReader) = if (greedy) reader.readRemaining() else reader.readString()

    companion object {
        fun string() = StringArgumentType(false)
        fun greedyString() = StringArgumentType(true)
        fun getString(context: CommandContext<*>, name: String): String = context.getArgument(name, String::class.java)
    }
}
