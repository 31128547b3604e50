/*
 * Replies to the sender with a fixed line and always succeeds. It needs only Permissions.Player
 * and never looks up a player.
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeCommand
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_2168

class MooCommand : AwesomeCommand("moo", Permissions.Player) {

    override fun run(context: CommandContext<class_2168>): Int {
        sendFeedback(context.source, "Have you mooed today?")
        return Command.SINGLE_SUCCESS
    }
}
