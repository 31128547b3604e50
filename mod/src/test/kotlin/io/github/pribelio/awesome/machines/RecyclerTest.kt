/*
 * Tests the recycler, which takes a crafting output placed in slot 0 apart into the recipe's cell
 * ingredients in slots 1 to 9, one cell to a slot. All tests share one lazily started client game
 * that has two extra shaped recipes. Each test places its recycler at its own x, so the block
 * entities never share a position, and world ticks advance every recycler placed so far. The last
 * test opens the screen and checks its slot layout, the progress arrow it draws and the values the
 * client handler reads.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.machines.recycler.Recycler
import io.github.pribelio.awesome.machines.recycler.RecyclerBlockEntity
import io.github.pribelio.awesome.machines.recycler.RecyclerScreen
import io.github.pribelio.awesome.place
import io.github.pribelio.awesome.startGame
import io.github.pribelio.awesome.use
import net.minecraft.*
import kotlin.test.Test
import kotlin.test.assertEquals

class RecyclerTest {
    companion object {
        /**
         * The recipes are added once, when the first test touches game. Nine iron ingots make an
         * iron block, and an emerald in the first cell with eight empty cells makes two diamonds.
         */
        val game by lazy {
            startGame("client").also {
                val iron = class_1856.method_8091(class_1802.field_8620)
                it.player.field_6002.method_8433().method_20702(listOf(
                    class_1869(class_2960("iron_block"), 3, 3, List(9) { iron }, class_1799(class_1802.field_8773)),
                    class_1869(class_2960("diamonds"), 3, 3, listOf(class_1856.method_8091(class_1802.field_8687)) + List(8) { null }, class_1799(class_1802.field_8477, 2)),
                ))
            }
        }
    }

    private val world get() = game.player.field_6002

    /**
     * Places a recycler at (x, 64, 5) and puts the input straight into its slot 0.
     */
    private fun recycler(x: Int, input: class_1799): RecyclerBlockEntity {
        game.place(Recycler.block, class_2338(x, 64, 5))
        return (world.method_8321(class_2338(x, 64, 5)) as RecyclerBlockEntity).apply { method_5447(0, input) }
    }

    /**
     * Lists slots 0 to 9 as count and item, so an empty slot reads 0 minecraft:air.
     */
    private fun contents(entity: RecyclerBlockEntity) = (0..9).map { with(entity.method_5438(it)) { "${method_7947()} ${method_7909()}" } }

    @Test
    fun `the input is taken apart over its duration into the recipe's inputs`() {
        val entity = recycler(0, class_1799(class_1802.field_8773, 2))
        // One item takes 20 ticks. After 19 ticks the first iron block is still in the input, with
        // progress 19 of 20. After 40 ticks in all, both blocks have become 2 ingots in each of
        // the nine slots.
        repeat(19) { world.tick() }
        assertEquals(listOf(19, 20, 2), listOf(entity.progress, entity.duration, entity.method_5438(0).method_7947()))
        repeat(21) { world.tick() }
        assertEquals(listOf("0 minecraft:air") + List(9) { "2 minecraft:iron_ingot" }, contents(entity))
    }

    @Test
    fun `while a part does not fit its output slot, the input waits`() {
        val entity = recycler(5, class_1799(class_1802.field_8773))
        // Slot 5, which gets the recipe's fifth cell, is filled to 64 ingots so that part cannot
        // go in and the whole block is held back.
        entity.method_5447(5, class_1799(class_1802.field_8620, 64))
        repeat(20) { world.tick() }
        assertEquals(listOf("1 minecraft:iron_block") + List(4) { "0 minecraft:air" } + "64 minecraft:iron_ingot" + List(4) { "0 minecraft:air" }, contents(entity))
        // Once slot 5 is emptied, the waiting block is taken apart within the next 20 ticks.
        entity.method_5447(5, class_1799.field_8037)
        repeat(20) { world.tick() }
        assertEquals(listOf("0 minecraft:air") + List(9) { "1 minecraft:iron_ingot" }, contents(entity))
    }

    @Test
    fun `only a whole recipe's output is taken apart, and empty cells give nothing`() {
        // The diamonds recipe yields 2, so a single diamond is not a whole output: it stays, with
        // progress and duration 0. Three diamonds give up two of them for one emerald in slot 1.
        // The item in none, which neither recipe makes, also stays at 0 and 0.
        val one = recycler(1, class_1799(class_1802.field_8477))
        val three = recycler(2, class_1799(class_1802.field_8477, 3))
        val none = recycler(3, class_1799(class_1802.field_8713))
        repeat(20) { world.tick() }
        assertEquals(listOf("1 minecraft:diamond") + List(9) { "0 minecraft:air" }, contents(one))
        assertEquals(listOf("1 minecraft:diamond", "1 minecraft:emerald") + List(8) { "0 minecraft:air" }, contents(three))
        assertEquals(listOf(0, 0, 0, 0), listOf(one.progress, one.duration, none.progress, none.duration))
    }

    @Test
    fun `using it opens its screen with the ten slots and the player's`() {
        val entity = recycler(4, class_1799(class_1802.field_8773))
        repeat(10) { world.tick() }
        game.use(entity.method_11016())
        val screen = class_310.method_1551().field_1755 as RecyclerScreen
        val slots = screen.field_2797.field_7761
        // The recycler's ten slots come first, at indices 0 to 9. The remaining 36 start at index
        // 10, and that slot belongs to the player inventory.
        assertEquals(46, slots.size)
        // Slots 1 and 9 are opposite corners of the 3 by 3 output grid, with cells 18 apart: 92 +
        // 2 × 18 = 128 and 17 + 2 × 18 = 53.
        assertEquals(listOf(34 to 35, 92 to 17, 128 to 53, 8 to 84), listOf(0, 1, 9, 10).map { slots[it].field_7873 to slots[it].field_7872 })
        assertEquals(listOf(entity, entity, game.player.method_31548()), listOf(0, 9, 10).map { slots[it].field_7871 })
        screen.method_25394(class_4587(), 0, 0, 0f)
        // After 10 of the 20 ticks, the arrow (the draw with v 15) is 12 wide and starts 58 to the
        // right of the screen's left edge.
        val arrow = screen.draws.single { it.v == 15 }
        assertEquals(listOf(screen.field_2776 + 58, 12, "awesome:textures/gui/recycler.png"), listOf(arrow.x, arrow.width, arrow.texture.toString()))
        // the client's handler comes from the screen type and reads what the server syncs
        val client = Recycler.screen.factory(1, game.player.method_31548()).apply { method_7606(0, 10); method_7606(1, 20) }
        assertEquals(10 to 20, client.progress to client.duration)
    }
}
