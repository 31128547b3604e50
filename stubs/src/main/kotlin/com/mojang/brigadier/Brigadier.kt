// Stand-in for Brigadier: a command tree of literals and arguments, parsed and run against a
// source. Registering a literal that is there already merges the two.
package com.mojang.brigadier

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.tree.CommandNode

fun interface Command<S> {
    fun run(context: CommandContext<S>): Int

    companion object {
        const val SINGLE_SUCCESS = 1
    }
}

/** Reads words and quoted strings. */
class StringReader(private val input: String) {
    var cursor = 0

    fun canRead() = cursor < input.length
    fun skipWhitespace() { while (canRead() && input[cursor] == ' ') cursor++ }

    fun readUnquotedString(): String {
        val start = cursor
        while (canRead() && input[cursor] != ' ') cursor++
        return input.substring(start, cursor)
    }

    fun readRemaining() = input.substring(cursor).also { cursor = input.length }

    fun readString(): String {
        if (!canRead() || input[cursor] != '"') return readUnquotedString()
        val end = input.indexOf('"', cursor + 1)
        if (end < 0) throw CommandSyntaxException("Unclosed quoted string")
        return input.substring(cursor + 1, end).also { cursor = end + 1 }
    }
}

class CommandDispatcher<S> {
    val root = CommandNode<S>("", null)

    fun register(builder: com.mojang.brigadier.builder.LiteralArgumentBuilder<S>) = builder.build().also { root.addChild(it) }

    /** Parses the input down the tree the source may use, then runs the command it ends on. */
    fun execute(input: String, source: S): Int {
        val reader = StringReader(input)
        val arguments = HashMap<String, Any?>()
        var node = root
        reader.skipWhitespace()
        while (reader.canRead()) {
            val start = reader.cursor
            node = node.children.firstOrNull { child ->
                reader.cursor = start
                child.requirement.test(source) && try { child.parse(reader, arguments) } catch (e: CommandSyntaxException) { false }
            } ?: throw CommandSyntaxException("Unknown or incomplete command: $input")
            reader.skipWhitespace()
        }
        val command = (if (node === root) null else node.command) ?: throw CommandSyntaxException("Unknown or incomplete command: $input")
        return command.run(CommandContext(source, arguments))
    }
}
