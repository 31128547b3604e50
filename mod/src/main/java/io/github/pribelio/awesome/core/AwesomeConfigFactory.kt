package io.github.pribelio.awesome.core

import com.google.gson.GsonBuilder
import net.fabricmc.loader.api.FabricLoader
import java.nio.file.Files

/**
 * The config is the JSON file named after the id in the loader's config folder: written with the
 * defaults when absent, read when present.
 */
class AwesomeConfigFactory<T>(private val id: String) {

    operator fun invoke(type: Class<T>): T {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val file = FabricLoader.getInstance().configDir.resolve("$id.json")
        if (Files.exists(file)) {
            return Files.newBufferedReader(file).use { gson.fromJson(it, type) }
        }
        val config = type.getDeclaredConstructor().newInstance()
        Files.createDirectories(file.parent)
        Files.writeString(file, gson.toJson(config))
        return config
    }
}
