/*
 * Registers its own brigadier command from init through Fabric's CommandRegistrationCallback
 * instead of extending AwesomeCommand. Only sources that pass method_9259 at the level of
 * Permissions.Moderator can run it. The greedy string argument takes the rest of the input, so
 * "/broadcast hello world" passes "hello world". run then sends that text as an overlay to each
 * player.
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeChat
import io.github.pribelio.awesome.custom.Permissions
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_124
import net.minecraft.class_2168
import net.minecraft.class_2170

class BroadcastCommand {

    private val name = "broadcast"
    private val permission = Permissions.Moderator

    /**
     * The same name is used to declare the argument and to read it back in run, so both uses must
     * stay in step.
     */
    private val ARG0 = "txt"

    init {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(class_2170.method_9247(name)
                .requires { it.method_9259(permission.level) }
                .then(RequiredArgumentBuilder.argument<class_2168, String>(ARG0, StringArgumentType.greedyString())
                    .executes(::run)))
        }
    }

    private fun run(ctx: CommandContext<class_2168>) : Int {
        val players = ctx.source.method_9211().method_3760().method_14571()
        // Every player on the server, in any world, gets the overlay. An empty list still returns
        // success.
        players.forEach {
            // The argument is read again for each player, and the same two method_27692 formats
            // are applied in order to each copy.
            AwesomeChat.overlay(it, AwesomeChat
                .text(StringArgumentType.getString(ctx, ARG0))
                .method_27692(class_124.field_1067)
                .method_27692(class_124.field_1061))
        }
        return Command.SINGLE_SUCCESS
    }
}
