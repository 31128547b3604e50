/*
 * Teleports the player to the location stored under "back" in their entity data. A missing player
 * gives code -1, failing either player check gives -2, and a null from readLocation or safe()
 * gives -3. HomeCommand writes "back" just before its own teleport, and this command reads it.
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeCommand
import io.github.pribelio.awesome.custom.IEntityData
import io.github.pribelio.awesome.custom.Location
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_2168

class BackCommand : AwesomeCommand("back", Permissions.Commands) {

    override fun run(context: CommandContext<class_2168>): Int {
        val player = context.source?.method_44023() ?: return sendError(context.source, code = -1)
        if (player.method_14208() || !player.method_24828()) {
            return sendError(context.source, code = -2)
        }
        val data = (player as IEntityData).data
        val back = Location.readLocation(data, "back")?.safe()
            ?: return sendError(context.source, "Nowhere to go back to...", -3)
        // Cleared before teleporting, so each stored point is used once and a second run fails
        // with -3 until a new "back" is written.
        Location.clearLocation(data, "back")
        sendFeedback(context.source, "Teleporting back @ $back...")
        player.method_14251(player.field_13995.method_3847(back.key), back.x, back.y, back.z, back.yaw, back.pitch)
        return Command.SINGLE_SUCCESS
    }
}
