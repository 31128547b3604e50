/*
 * Toggles field_7478 on the player's method_31549() object. Turning it off also resets field_7479,
 * while turning it on leaves that field as it was. The feedback passes true as its third argument
 * in both branches.
 */
package io.github.pribelio.awesome.commands

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.core.AwesomeCommand
import io.github.pribelio.awesome.custom.Permissions
import net.minecraft.class_2168

class FlyCommand : AwesomeCommand("fly", Permissions.Moderator) {

    override fun run(context: CommandContext<class_2168>): Int {
        val player = context.source?.method_44023() ?: return sendError(context.source, code = -1)
        if (!player.method_31549().field_7478) {
            player.method_31549().field_7478 = true
            sendFeedback(context.source, "${player.method_5477().string} can now fly!", true)
        } else {
            player.method_31549().field_7478 = false
            player.method_31549().field_7479 = false
            sendFeedback(context.source, "${player.method_5477().string} cannot fly anymore!", true)
        }
        // Runs after either branch, so it is called only once the fields already hold their new
        // values.
        player.method_7355()
        return Command.SINGLE_SUCCESS
    }
}
