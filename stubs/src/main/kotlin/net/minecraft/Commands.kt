// Stand-in for Minecraft's command source, command manager and entity (player) argument, under
// their intermediary names. Feedback and errors reach the source's player as messages.
package net.minecraft

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import net.minecraft.server.MinecraftServer

/** ServerCommandSource: who runs a command, where, and with which permission level. */
class class_2168(private val server: MinecraftServer, private val world: class_3218, private val player: class_3222?, private val level: Int) {
    /** What reached a source with no player. */
    val console = mutableListOf<class_2561>()

    fun method_9211() = server
    fun method_9225() = world
    fun method_44023() = player
    fun method_9207() = player ?: throw CommandSyntaxException("A player is required to run this command here")
    fun method_9259(level: Int) = this.level >= level
    fun method_9226(text: class_2561, broadcastToOps: Boolean) = send(text)
    fun method_9213(text: class_2561) = send(text)

    private fun send(text: class_2561) {
        player?.method_7353(text, false) ?: console.add(text)
    }
}

/** CommandManager. */
object class_2170 {
    fun method_9247(name: String): LiteralArgumentBuilder<class_2168> = LiteralArgumentBuilder.literal(name)
    fun <T> method_9244(name: String, type: ArgumentType<T>): RequiredArgumentBuilder<class_2168, T> = RequiredArgumentBuilder.argument(name, type)

    /** RegistrationEnvironment. */
    enum class class_5364 { field_25419, field_25420, field_25421 }
}

/** EntitySelector: a player name, @a for every player, @s or @p for the source's own. */
class class_2300(val selector: String) {
    fun players(source: class_2168): List<class_3222> = when (selector) {
        "@a" -> source.method_9211().players
        "@s", "@p" -> listOfNotNull(source.method_44023())
        else -> source.method_9211().players.filter { it.profile.name == selector }
    }
}

/** EntityArgumentType. */
class class_2186 private constructor(private val single: Boolean) : ArgumentType<class_2300> {
    override fun parse(reader: StringReader) = class_2300(reader.readUnquotedString())

    companion object {
        fun method_9305() = class_2186(true)
        fun method_9308() = class_2186(false)

        fun method_9315(context: CommandContext<class_2168>, name: String): class_3222 =
            context.getArgument(name, class_2300::class.java).players(context.source).singleOrNull()
                ?: throw CommandSyntaxException("No player was found")

        fun method_9312(context: CommandContext<class_2168>, name: String): Collection<class_3222> =
            context.getArgument(name, class_2300::class.java).players(context.source).ifEmpty { throw CommandSyntaxException("No player was found") }
    }
}
