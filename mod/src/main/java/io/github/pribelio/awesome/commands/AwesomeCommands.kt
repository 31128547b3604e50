/*
 * Constructs every command only when Awesome.CONFIG.commands is true; otherwise it returns Unit
 * and builds none.
 */
package io.github.pribelio.awesome.commands

import io.github.pribelio.awesome.Awesome

object AwesomeCommands {

    operator fun invoke() = if (Awesome.CONFIG.commands) {
        BackCommand()
        BroadcastCommand()
        FlyCommand()
        HomeCommand()
        MooCommand()
        SetHomeCommand()
        SpawnCommand()
        TopCommand()
    } else Unit
}
