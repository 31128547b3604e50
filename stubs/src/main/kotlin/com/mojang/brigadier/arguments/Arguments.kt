// Stand-in for Brigadier's argument types and its string argument.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext

fun interface ArgumentType<T> {
    fun parse(reader: StringReader): T
}

class StringArgumentType private constructor() : ArgumentType<String> {
    override fun parse(reader: StringReader) = reader.readString()

    companion object {
        fun string() = StringArgumentType()
        fun getString(context: CommandContext<*>, name: String): String = context.getArgument(name, String::class.java)
    }
}
