/*
 * Defines base classes for commands that register themselves with AwesomeRegistries when
 * constructed and pass each execution's context to run. The variants WithText, ForPlayer and
 * ForPlayers read a named argument and hand it to a second run overload. Their constructors run
 * this base init first, so each variant is registered twice: once plainly and once through its own
 * registry call. The helpers send text to the source or to the world's players, and return
 * negative error codes.
 */
package io.github.pribelio.awesome.core

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_124
import net.minecraft.class_2168
import net.minecraft.class_2186
import net.minecraft.class_3222

abstract class AwesomeCommand(
    val name: String,
    permission: Permissions = Permissions.Commands,
) {
    /**
     * The lambda calls run only when the command executes, and that call dispatches virtually, so
     * the plain registration made here reaches a subclass's override.
     */
    init {
        AwesomeRegistries.command(name, permission) { context ->
            run(context)
        }
    }

    abstract fun run(context: CommandContext<class_2168>): Int

    fun message(source: class_2168, txt: String) {
        sendFeedback(source, txt)
    }

    companion object {
        /**
         * Positive result value; sendError only accepts negative codes, so the two never collide.
         */
        const val SUCCESS = 1
    }

    fun sendFeedback(source: class_2168, txt: String, broadcastToOps: Boolean = false) {
        source.method_9226(AwesomeChat.text(txt).method_27692(class_124.field_1080), broadcastToOps)
    }

    /**
     * check throws IllegalStateException for a code of zero or above. A null txt falls back to a
     * generated message, so code -1 gives "Error -1". The code is returned so callers can return
     * it as the command result.
     */
    fun sendError(source: class_2168, txt: String? = null, code: Int): Int {
        check(code < 0)
        source.method_9213(AwesomeChat.text(txt ?: "Error $code").method_27692(class_124.field_1061))
        return code
    }

    /**
     * Iterates the same player list that ForPlayers falls back to.
     */
    fun broadcast(source: class_2168, txt: String) {
        val players = source.method_9225().method_18456()
        players.forEach { player ->
            AwesomeChat.message(player, AwesomeChat.text(txt).method_27692(class_124.field_1080))
        }
    }

    abstract class WithText(
        name: String,
        permission: Permissions = Permissions.Commands,
    ) : AwesomeCommand(name, permission) {
        init {
            AwesomeRegistries.commandWithText(name, permission) { context ->
                run(context)
            }
        }

        override fun run(context: CommandContext<class_2168>): Int {
            val text = StringArgumentType.getString(context, "text")
            return run(context, text)
        }

        abstract fun run(context: CommandContext<class_2168>, text: String): Int
    }

    abstract class ForPlayer(
        name: String,
        permission: Permissions = Permissions.Commands,
    ) : AwesomeCommand(name, permission) {
        init {
            AwesomeRegistries.commandForPlayer(name, permission) { context ->
                run(context)
            }
        }

        /**
         * Brigadier throws IllegalArgumentException for an absent argument, so the plain
         * registration takes the fallback branch.
         */
        override fun run(context: CommandContext<class_2168>): Int {
            return try {
                run(context, class_2186.method_9315(context, "player"))
            } catch (e: IllegalArgumentException) {
                // no player argument given: fall back to the command's own player
                run(context, requireNotNull(context.source?.method_9207()))
            } catch (e: NullPointerException) {
                // The result is the error code, -1.
                sendError(context.source, code = -1)
            }
        }

        abstract fun run(context: CommandContext<class_2168>, player: class_3222): Int
    }

    abstract class ForPlayers(
        name: String,
        permission: Permissions = Permissions.Commands,
    ) : AwesomeCommand(name, permission) {
        init {
            AwesomeRegistries.commandForPlayers(name, permission) { context ->
                run(context)
            }
        }

        /**
         * toList gives the player overload a List rather than the collection method_9312 returns.
         */
        override fun run(context: CommandContext<class_2168>): Int {
            return try {
                run(context, class_2186.method_9312(context, "players").toList())
            } catch (e: IllegalArgumentException) {
                // no players argument given: fall back to every player in the world
                run(context, requireNotNull(context.source.method_9225().method_18456()))
            } catch (e: NullPointerException) {
                sendError(context.source, code = -1)
            }
        }

        abstract fun run(context: CommandContext<class_2168>, players: List<class_3222>): Int
    }
}
