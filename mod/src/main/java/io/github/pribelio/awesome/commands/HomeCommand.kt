/*
 * Teleports the player to the location stored under "home". The checks and codes match
 * BackCommand, and the location comes from SetHomeCommand. The current position is then saved as
 * "back".
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeCommand
import io.github.pribelio.awesome.custom.IEntityData
import io.github.pribelio.awesome.custom.Location
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_2168

class HomeCommand : AwesomeCommand("home", Permissions.Commands) {

    override fun run(context: CommandContext<class_2168>): Int {
        val player = context.source?.method_44023() ?: return sendError(context.source, code = -1)
        if (player.method_14208() || !player.method_24828()) {
            return sendError(context.source, code = -2)
        }
        val home = Location.readLocation((player as IEntityData).data, "home")?.safe()
            ?: return sendError(context.source, "Homeless...", -3)
        // Written only after "home" passes readLocation and safe(), so a failed run leaves the
        // earlier "back" as it was.
        Location.writeLocation(player as IEntityData, "back")
        sendFeedback(context.source, "Teleporting home @ $home...")
        player.method_14251(player.field_13995.method_3847(home.key), home.x, home.y, home.z, home.yaw, home.pitch)
        return Command.SINGLE_SUCCESS
    }
}
