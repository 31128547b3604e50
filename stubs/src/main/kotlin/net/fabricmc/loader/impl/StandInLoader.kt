// Stand-in for Fabric Loader and the game it starts. It finds every fabric.mod.json on the class
// path, calls the "main" entrypoints (and on the client the "emi" ones), fires the command
// registration callbacks, prints what got registered, then runs each line of standard input as
// a command of one player standing in the overworld and prints every message that player gets.
// Settings (system properties): loader.side = server | client, loader.development = true | false,
// loader.configDir = the config folder ("config").
package net.fabricmc.loader.impl

import com.google.gson.JsonParser
import com.mojang.authlib.GameProfile
import com.mojang.brigadier.exceptions.CommandSyntaxException
import dev.emi.emi.api.EmiPlugin
import dev.emi.emi.api.EmiRegistry
import net.fabricmc.api.EnvType
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1928
import net.minecraft.class_1937
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2378
import net.minecraft.class_2818
import net.minecraft.class_310
import net.minecraft.class_3222
import net.minecraft.class_638
import net.minecraft.server.MinecraftServer
import java.nio.file.Path
import java.util.UUID

object StandInLoader : FabricLoader {
    override val isDevelopmentEnvironment get() = System.getProperty("loader.development", "false").toBoolean()
    override val environmentType get() = if (System.getProperty("loader.side", "server") == "client") EnvType.CLIENT else EnvType.SERVER
    override val configDir: Path get() = Path.of(System.getProperty("loader.configDir", "config"))

    /** A started game: its server, its one player, and on the client what EMI plugins registered. */
    class Game(val server: MinecraftServer, val player: class_3222, val emi: EmiRegistry?) {
        fun source(level: Int = 4) = class_2168(server, player.field_6002 as net.minecraft.class_3218, player, level)

        /** Runs a command as the player; returns the messages it brought, or the error. */
        fun run(command: String, level: Int = 4): List<String> {
            val before = player.messages.size
            return try {
                server.dispatcher.execute(command.removePrefix("/"), source(level))
                player.messages.drop(before).map { (text, overlay) -> (if (overlay) "[overlay] " else "") + text.string }
            } catch (e: CommandSyntaxException) {
                listOf("Error: ${e.message}")
            }
        }
    }

    private fun entrypoints(kind: String): List<Any> =
        javaClass.classLoader.getResources("fabric.mod.json").toList().flatMap { url ->
            val json = url.openStream().reader().use { JsonParser.parseReader(it).asJsonObject }
            json.getAsJsonObject("entrypoints")?.getAsJsonArray(kind)?.map { Class.forName(it.asString).getDeclaredConstructor().newInstance() } ?: emptyList()
        }

    fun start(): Game {
        entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
        val server = MinecraftServer()
        val world = server.method_30002()
        val player = class_3222(server, world, GameProfile(UUID(0, 1), "Player"))
        player.method_5814(0.5, 64.0, 0.5)
        world.method_8649(player)
        CommandRegistrationCallback.EVENT.invoker().register(server.dispatcher, null, class_2170.class_5364.field_25419)
        var emi: EmiRegistry? = null
        if (environmentType == EnvType.CLIENT) {
            val client = class_310.method_1551()
            client.field_1724 = player
            client.field_1687 = class_638(class_1937.field_25179)
            emi = EmiRegistry().also { registry -> entrypoints("emi").forEach { (it as EmiPlugin).register(registry) } }
            ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, client)
            ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(client.field_1687!!, class_2818(client.field_1687!!, 0, 0))
        }
        return Game(server, player, emi)
    }

    fun describe(game: Game) = buildList {
        class_2378.REGISTRIES.forEach { registry ->
            add("${registry.name}: " + registry.method_10235().filter { it.method_12836() != "minecraft" }.joinToString(" "))
        }
        add("game rules: " + class_1928.DEFAULTS.keys.joinToString(" "))
        add("commands: " + game.server.dispatcher.root.children.map { it.name }.sorted().joinToString(" "))
        game.emi?.let { emi ->
            add("screens: " + ScreenRegistry.factories.keys.joinToString(" "))
            add("emi categories: " + emi.categories.map { it.id }.distinct().joinToString(" "))
            add("emi recipes: " + emi.recipes.joinToString(" ") { "${it.getId()}" })
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val game = start()
        describe(game).forEach(::println)
        println("Type commands as ${game.player.profile.name}:")
        generateSequence(::readLine).filter { it.isNotBlank() }.forEach { line -> game.run(line.trim()).forEach(::println) }
    }
}
