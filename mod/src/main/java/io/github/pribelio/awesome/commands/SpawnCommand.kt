/*
 * Handles the "spawn" command for Permissions.Commands: it gets a player from the command source,
 * reads the target from world.spawn(), stores the player's location under "back", reports the
 * target, then hands its world key, coordinates and rotation to method_14251.
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeCommand
import io.github.pribelio.awesome.core.ext.spawn
import io.github.pribelio.awesome.custom.IEntityData
import io.github.pribelio.awesome.custom.Location
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_2168

class SpawnCommand : AwesomeCommand("spawn", Permissions.Commands) {

    override fun run(context: CommandContext<class_2168>): Int {
        // If the source is null or method_9207 gives null, the command ends here with error code
        // -1, so nothing is saved or moved.
        val player = context.source?.method_9207() ?: return sendError(context.source, code = -1)
        val world = player.field_6002
        val spawn = world.spawn()
        // save /back
        Location.writeLocation(player as IEntityData, "back")
        // warp
        sendFeedback(context.source, "Teleporting to spawn @ $spawn...")
        // The target world is looked up from field_13995 by spawn.key, not taken from the player's
        // current world.
        player.method_14251(player.field_13995.method_3847(spawn.key), spawn.x, spawn.y, spawn.z, spawn.yaw, spawn.pitch)
        return Command.SINGLE_SUCCESS
    }
}
