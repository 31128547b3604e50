/*
 * Tests the generator in a game started with "client": fuel burning and energy storage, syncing
 * power to the client's copy, extraction through EnergyStorage.SIDED, drops, and the screen.
 * generator places one at x, 64, 3 and puts the fuel into its slot 0. lit reads the field_12548
 * property from the block state. extract draws energy inside an outer Fabric transaction and
 * commits it unless told not to. Each test uses its own x, so the generators in the shared world
 * stay apart.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.machines.generator.Generator
import io.github.pribelio.awesome.machines.generator.GeneratorBlockEntity
import io.github.pribelio.awesome.machines.generator.GeneratorScreen
import io.github.pribelio.awesome.place
import io.github.pribelio.awesome.startGame
import io.github.pribelio.awesome.use
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction
import net.minecraft.*
import team.reborn.energy.api.EnergyStorage
import kotlin.test.Test
import kotlin.test.assertEquals

class GeneratorTest {
    companion object {
        /**
         * The client start provides the class_310.method_1551() instance that the sync and screen
         * tests read.
         */
        val game by lazy { startGame("client") }
    }

    private val world get() = game.player.field_6002

    private fun generator(x: Int, fuel: class_1799): GeneratorBlockEntity {
        game.place(Generator.block, class_2338(x, 64, 3))
        return (world.method_8321(class_2338(x, 64, 3)) as GeneratorBlockEntity).apply { method_5447(0, fuel) }
    }

    private fun lit(entity: GeneratorBlockEntity) = world.method_8320(entity.method_11016()).method_11654(class_2741.field_12548)

    @Test
    fun `fuel burns for its fuel time, storing energy while it burns`() {
        val coal = generator(0, class_1799(class_1802.field_8713, 2))
        val stone = generator(1, class_1799(class_1802.field_20391))
        world.tick()
        // After one tick the first coal is taken: progress 1 of a 1600 duration, one coal left, 16
        // power, and the block lit. Power therefore grows by 16 each tick.
        assertEquals(listOf(1, 1600, 1, 16L, true), listOf(coal.progress, coal.duration, coal.method_5438(0).method_7947(), coal.power, lit(coal)))
        // A class_1802.field_20391 stack is not taken as fuel, so that generator stays unlit with
        // nothing stored.
        assertEquals(listOf(0, 1, 0L, false), listOf(stone.duration, stone.method_5438(0).method_7947(), stone.power, lit(stone)))
        repeat(1600) { world.tick() }
        // At tick 1601 the second coal has just started, at progress 1, so burning went on with no
        // gap and 1601 ticks of 16 are stored.
        assertEquals(listOf<Any>(1, 1600, 0, 1601 * 16L), listOf(coal.progress, coal.duration, coal.method_5438(0).method_7947(), coal.power))
        repeat(1600) { world.tick() }
        // By tick 3201 both coals have burnt out after 3200 burning ticks, so power is 3200 × 16
        // and the block is unlit.
        assertEquals(listOf(0, 0, 3200 * 16L, false), listOf(coal.progress, coal.duration, coal.power, lit(coal)))
    }

    /**
     * Returns the amount actually extracted. Without a commit, closing the transaction through use
     * rolls the extraction back.
     */
    private fun extract(entity: GeneratorBlockEntity, side: class_2350?, amount: Long, commit: Boolean = true) = Transaction.openOuter().use {
        EnergyStorage.SIDED.find(world, entity.method_11016(), side)!!.extract(amount, it).also { _ -> if (commit) it.commit() }
    }

    @Test
    fun `each committed amount is set on the tracking player's copy`() {
        val entity = generator(2, class_1799(class_1802.field_8894))
        val client = class_310.method_1551().field_1687!!
        // Gives the client world its own generator at the same position, so the client has a
        // separate block entity that only receives synced values.
        client.method_8501(entity.method_11016(), Generator.block.method_9564())
        val copy = client.method_8321(entity.method_11016()) as GeneratorBlockEntity
        repeat(3) { world.tick() }
        // Three burning ticks reach the client copy as 48, which is 3 × 16.
        assertEquals(48L, copy.power)
        extract(entity, null, 20)
        extract(entity, null, 20, commit = false)
        // Only the committed 20 counts, so both the server and the copy read 48 − 20 = 28, and the
        // uncommitted draw changes neither.
        assertEquals(listOf(28L, 28L), listOf(entity.power, copy.power))
    }

    @Test
    fun `energy is taken from every side, at most 64 at a time`() {
        val entity = generator(3, class_1799(class_1802.field_8713))
        repeat(10) { world.tick() }
        // After 10 ticks the generator holds 160, and 10 comes out through each of the six sides.
        assertEquals(List(6) { 10L }, class_2350.values().map { extract(entity, it, 10) })
        // A request for 1000 yields only 64, leaving 160 − 60 − 64 = 36.
        assertEquals(listOf(64L, 160L - 60 - 64), listOf(extract(entity, class_2350.field_11033, 1000), entity.power))
    }

    @Test
    fun `breaking it drops its contents`() {
        val entity = generator(4, class_1799(class_1802.field_8713, 5))
        val before = world.entities.size
        game.player.field_13974.method_14266(entity.method_11016())
        // Entities added by the break come after the ones counted before, so drop(before) keeps
        // only the new ones: the coal stack first, then the generator item.
        val drops = world.entities.drop(before).map { (it as class_1542).method_6983().toString() }
        assertEquals(listOf("5 minecraft:coal", "1 awesome:generator"), drops)
    }

    @Test
    fun `using it opens its screen, which shows the burn progress and the stored power`() {
        val entity = generator(5, class_1799(class_1802.field_8713))
        // 800 ticks burn half of the coal's 1600 and store 800 × 16 = 12800, which the screen
        // shows as 12.8k.
        repeat(800) { world.tick() }
        game.use(entity.method_11016())
        val screen = class_310.method_1551().field_1755 as GeneratorScreen
        screen.method_25394(class_4587(), 0, 0, 0f)
        val x = screen.field_2776
        val y = screen.field_2800
        // The draw arguments are texture, position, texture offset and size, so this is a 14 by 7
        // piece taken from 176, 6 and drawn at 80, 42 from the screen's corner.
        assert(class_332.Draw(class_2960("awesome", "textures/gui/generator.png"), x + 80, y + 42, 176, 6, 14, 7) in screen.draws)
        assertEquals(listOf("12.8k"), screen.draws.filter { it.x == x + 26 && it.y == y + 54 }.map { it.text })
        // the client's handler comes from the screen type and reads what the server syncs
        val client = Generator.screen.factory(1, game.player.method_31548()).apply { method_7606(0, 800); method_7606(1, 1600) }
        // Properties 0 and 1 must land as progress and duration.
        assertEquals(800 to 1600, client.progress to client.duration)
    }
}
