/*
 * Handles the "top" command for moderators. It scans upward from the block above the player for
 * the first spot with two air blocks over a non-air block. It then saves the player's location
 * under "back" and moves the player there, keeping their rotation. Error -2 means the method_24828
 * check failed, and -3 means no spot was found below the height limit.
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeCommand
import io.github.pribelio.awesome.custom.IEntityData
import io.github.pribelio.awesome.custom.Location
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_1937
import net.minecraft.class_2168
import net.minecraft.class_2338
import net.minecraft.class_3222

class TopCommand : AwesomeCommand.ForPlayer("top", Permissions.Moderator) {

    override fun run(context: CommandContext<class_2168>, player: class_3222): Int {
        // This check runs before any scan, so a false method_24828 returns -2 with nothing saved.
        if (!player.method_24828()) {
            return sendError(context.source, code = -2)
        }
        val world = player.field_6002
        // The scan starts one step above the player's own block, so it never picks the player's
        // current level.
        var pos = player.method_24515().method_10084()
        // stop once past the world's height limit
        while (!valid(world, pos) && !world.method_31606(pos)) {
            pos = pos.method_10084()
        }
        // The loop can also stop at the height limit, so valid is checked again to tell a found
        // spot from running out of height.
        if (!valid(world, pos)) {
            return sendError(context.source, code = -3)
        }
        // save /back
        Location.writeLocation(player as IEntityData, "back")
        // warp
        val key = player.field_6002.method_27983()
        // The coordinates are the block's integer position, while yaw and pitch come from the
        // player, so only the position changes.
        val top = Location(key, pos.method_10263(), pos.method_10264(), pos.method_10260(), player.method_36454(), player.method_36455())
        sendFeedback(context.source, "Teleporting up @ $top...")
        player.method_14251(player.field_13995.method_3847(top.key), top.x, top.y, top.z, top.yaw, top.pitch)
        return Command.SINGLE_SUCCESS
    }

    // two air blocks within height limits, standing on a non-air block
    private fun valid(world: class_1937, pos: class_2338) = !world.method_31606(pos.method_10084()) && world.method_8320(pos.method_10084()).method_26215() && world.method_8320(pos).method_26215() && !world.method_8320(pos.method_10074()).method_26215()
}
