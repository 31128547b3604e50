/*
 * Mod entry point: on initialization it hands all setup to AwesomeExperience.invoke().
 */
package io.github.pribelio.awesome

import net.fabricmc.api.ModInitializer

class AwesomeExperienceMod : ModInitializer {

    override fun onInitialize() {
        AwesomeExperience.invoke()
    }

}
