// Stand-in for Fabric Loader's API: the side, the development flag and the config folder, read
// from the stand-in loader's settings.
package net.fabricmc.loader.api

import net.fabricmc.api.EnvType
import net.fabricmc.loader.impl.StandInLoader
import java.nio.file.Path

interface FabricLoader {
    val isDevelopmentEnvironment: Boolean
    val environmentType: EnvType
    val configDir: Path

    companion object {
        @JvmStatic fun getInstance(): FabricLoader = StandInLoader
    }
}
