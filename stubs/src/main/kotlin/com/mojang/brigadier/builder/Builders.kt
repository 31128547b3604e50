// Stand-in for Brigadier's argument builders.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.tree.CommandNode
import java.util.function.Predicate

abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>> {
    protected val arguments = mutableListOf<CommandNode<S>>()
    protected var command: Command<S>? = null
    protected var requirement: Predicate<S> = Predicate { true }

    @Suppress("UNCHECKED_CAST")
    private fun self() = this as T
    fun then(argument: ArgumentBuilder<S, *>) = self().also { arguments += argument.build() }
    fun executes(command: Command<S>) = self().also { this.command = command }
    fun requires(requirement: Predicate<S>) = self().also { this.requirement = requirement }
    abstract fun build(): CommandNode<S>

    protected fun <N : CommandNode<S>> fill(node: N) = node.also {
        it.command = command
        it.requirement = requirement
        arguments.forEach { child -> it.addChild(child) }
    }
}

class LiteralArgumentBuilder<S>(private val literal: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>() {
    /**
     * Builds a plain CommandNode with no argument type, unlike Brigadier's literal builder, which
     * returns a LiteralCommandNode.
     */
    override fun build() = fill(CommandNode<S>(literal, null))

    companion object {
        fun <S> literal(name: String) = LiteralArgumentBuilder<S>(name)
    }
}

class RequiredArgumentBuilder<S, T>(private val name: String, private val type: ArgumentType<T>) : ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>() {
    override fun build() = fill(CommandNode<S>(name, type))

    companion object {
        fun <S, T> argument(name: String, type: ArgumentType<T>) = RequiredArgumentBuilder<S, T>(name, type)
    }
}
