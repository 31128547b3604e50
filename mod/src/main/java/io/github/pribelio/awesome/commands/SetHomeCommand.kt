/*
 * Saves the player's current location under "home" with Location.writeLocation, where HomeCommand
 * reads it. It makes the same -1 and -2 checks as the teleport commands. A null from writeLocation
 * or safe() returns -3 with no custom message.
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeCommand
import io.github.pribelio.awesome.custom.IEntityData
import io.github.pribelio.awesome.custom.Location
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_2168

class SetHomeCommand : AwesomeCommand("sethome", Permissions.Commands) {

    override fun run(context: CommandContext<class_2168>): Int {
        val player = context.source?.method_44023() ?: return sendError(context.source, code = -1)
        if (player.method_14208() || !player.method_24828()) {
            return sendError(context.source, code = -2)
        }
        val home = Location.writeLocation(player as IEntityData, "home")?.safe()
            ?: return sendError(context.source, code = -3)
        sendFeedback(context.source, "Home set @ $home!")
        return Command.SINGLE_SUCCESS
    }
}
