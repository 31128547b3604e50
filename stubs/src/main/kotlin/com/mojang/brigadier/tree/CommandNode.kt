// Stand-in for Brigadier's command nodes: a literal (no argument type) or an argument.
package com.mojang.brigadier.tree

import com.mojang.brigadier.Command
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import java.util.function.Predicate

open class CommandNode<S>(val name: String, private val type: ArgumentType<*>?) {
    val children = mutableListOf<CommandNode<S>>()
    var command: Command<S>? = null
    var requirement: Predicate<S> = Predicate { true }

    fun addChild(node: CommandNode<S>) {
        val existing = children.firstOrNull { it.name == node.name }
        if (existing == null) {
            children += node
        } else {
            node.command?.let { existing.command = it }
            node.children.forEach { existing.addChild(it) }
        }
    }

    /** Reads this node's token; true when it matches. */
    fun parse(reader: StringReader, arguments: MutableMap<String, Any?>): Boolean {
        // Returns false on a mismatch, where Brigadier's literal node throws a syntax exception.
        if (type == null) return reader.readUnquotedString() == name
        arguments[name] = type.parse(reader)
        return true
    }
}

class LiteralCommandNode<S>(name: String) : CommandNode<S>(name, null)
