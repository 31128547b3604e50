package io.github.pribelio.awesome.core

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.custom.Permissions
import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.fabricmc.fabric.api.registry.FuelRegistry
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1747
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1921
import net.minecraft.class_1928
import net.minecraft.class_1935
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2186
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_3917
import net.minecraft.class_437

/**
 * Every registration of the mod goes through here: items, blocks, groups, fuels, game rules,
 * commands and screens.
 */
object AwesomeRegistries {

    private val groups = HashMap<class_1761, MutableList<class_1935>>()

    /**
     * An item group showing the given item as its icon and the items later added to it.
     */
    fun group(id: class_2960, icon: class_1935): class_1761 {
        val items = mutableListOf<class_1935>()
        return FabricItemGroupBuilder.create(id)
            .icon { class_1799(icon) }
            .appendItems { stacks -> items.forEach { stacks.add(class_1799(it)) } }
            .build()
            .also { groups[it] = items }
    }

    fun group(group: class_1761, item: class_1935) {
        groups.getValue(group).add(item)
    }

    fun <I : class_1792> item(id: class_2960, item: I, group: class_1761?): I {
        class_2378.method_10230(class_2378.field_11142, id, item)
        group?.let { group(it, item) }
        return item
    }

    fun fuel(item: class_1935, time: Int) {
        FuelRegistry.INSTANCE.add(item, time)
    }

    /**
     * The block and its item, under the same id.
     */
    fun <B : class_2248> block(id: class_2960, block: B, group: class_1761 = Awesome.GROUP): B {
        class_2378.method_10230(class_2378.field_11146, id, block)
        item(id, class_1747(block, FabricItemSettings()), group)
        return block
    }

    /**
     * The layer the client draws the block in.
     */
    fun blockRenderer(block: class_2248, layer: class_1921) {
        BlockRenderLayerMap.INSTANCE.putBlock(block, layer)
    }

    fun gameRule(name: String, category: class_1928.class_5198, default: Boolean): class_1928.class_4313<class_1928.class_4310> =
        GameRuleRegistry.register(name, category, GameRuleFactory.createBooleanRule(default))

    /**
     * Each form registers `name` for the permission's level; the forms add a string argument
     * "text", a player argument "player" or a players argument "players".
     */
    fun command(name: String, permission: Permissions, run: (CommandContext<class_2168>) -> Int) =
        register(name, permission) { it.executes(Command(run)) }

    fun commandWithText(name: String, permission: Permissions, run: (CommandContext<class_2168>) -> Int) =
        register(name, permission) { it.then(class_2170.method_9244("text", StringArgumentType.string()).executes(Command(run))) }

    fun commandForPlayer(name: String, permission: Permissions, run: (CommandContext<class_2168>) -> Int) =
        register(name, permission) { it.then(class_2170.method_9244("player", class_2186.method_9305()).executes(Command(run))) }

    fun commandForPlayers(name: String, permission: Permissions, run: (CommandContext<class_2168>) -> Int) =
        register(name, permission) { it.then(class_2170.method_9244("players", class_2186.method_9308()).executes(Command(run))) }

    private fun register(name: String, permission: Permissions, body: (ArgumentBuilder<class_2168, *>) -> Unit) {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(class_2170.method_9247(name).requires { it.method_9259(permission.level) }.also(body))
        }
    }

    /**
     * A screen handler type, made from a sync id and the player's inventory.
     */
    fun <H : class_1703> screen(id: class_2960, factory: (Int, class_1661) -> H): class_3917<H> =
        ScreenHandlerRegistry.registerSimple(id) { syncId, inventory -> factory(syncId, inventory) }

    /**
     * The client screen of a screen handler type.
     */
    fun <H : class_1703, S : class_437> screenHandler(type: class_3917<H>, factory: (H, class_1661, class_2561) -> S) {
        ScreenRegistry.register(type) { handler: H, inventory, title -> factory(handler, inventory, title) }
    }
}
