/*
 * Tests machine behaviour in a shared server game: recipes run through works, power, properties,
 * the ticker's waiting and restarting, hopper sides, the collector, the crafter's template, and
 * drops. machine places a machine and returns its block entity. works fills the inputs, checks
 * that nothing is made in 19 ticks, then expects the output and empty inputs on the 20th. Each
 * test uses its own x, so machines in the shared world do not reach one another.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.blocks.AwesomeBlocks
import io.github.pribelio.awesome.items.AwesomeItems
import io.github.pribelio.awesome.place
import io.github.pribelio.awesome.startGame
import net.minecraft.class_1542
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1856
import net.minecraft.class_1869
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2614
import net.minecraft.class_2741
import net.minecraft.class_2960
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class MachinesTest {
    companion object {
        val game by lazy { startGame() }
        val world get() = game.player.field_6002
    }

    /** The player places the machine at x, 64, 10 facing him (north); a redstone block east powers it. */
    private fun machine(machine: AwesomeMachine<*, *, *>, x: Int, powered: Boolean = true): AwesomeMachineBlockEntity {
        val pos = class_2338(x, 64, 10)
        game.place(machine.block, pos)
        if (powered) world.method_8501(pos.method_10093(class_2350.field_11034), class_2246.field_10002.method_9564())
        return world.method_8321(pos) as AwesomeMachineBlockEntity
    }

    /**
     * Renders a stack as "empty", or as its count and item, so assertions compare plain strings.
     */
    private fun class_1799.text() = if (method_7960()) "empty" else "${method_7947()} ${method_7909()}"

    /** Fed its inputs and ticked, it has nothing after 19 ticks while lit, then the output and no inputs. */
    private fun works(machine: AwesomeMachine<*, *, *>, x: Int, inputs: List<class_1799>, output: class_1799) {
        val be = machine(machine, x)
        inputs.forEachIndexed { slot, stack -> be.method_5447(slot, stack) }
        repeat(19) { world.tick() }
        // The output slot comes right after the inputs, at index inputs.size.
        assertEquals("empty", be.method_5438(inputs.size).text())
        // While working, the state has both field_12548 and field_12484 set and faces
        // class_2350.field_11043.
        assertTrue(be.propertyState.method_11654(class_2741.field_12548) && be.propertyState.method_11654(class_2741.field_12484))
        assertEquals(class_2350.field_11043, be.propertyState.method_11654(class_2741.field_12481))
        // The result only appears on the 20th tick, so each of these recipes takes 20 ticks.
        world.tick()
        assertEquals(listOf(output.text()) + inputs.map { "empty" }, listOf(be.method_5438(inputs.size).text()) + inputs.indices.map { be.method_5438(it).text() })
    }

    @Test
    fun `the crusher crushes a chip into its powder`() =
        works(AwesomeMachines.crusher, 0, listOf(class_1799(AwesomeItems.Coal.chip)), class_1799(AwesomeItems.Coal.powder))

    @Test
    fun `the infuser infuses two powders into two dusts`() =
        works(AwesomeMachines.infuser, 4, listOf(class_1799(AwesomeItems.Iron.powder), class_1799(AwesomeItems.Iron.powder)), class_1799(AwesomeItems.Iron.dust, 2))

    @Test
    fun `the refinery refines an ore into 16 chips`() =
        works(AwesomeMachines.refinery, 8, listOf(class_1799(class_1802.field_29021)), class_1799(AwesomeItems.Lapis.chip, 16))

    @Test
    fun `the smelter smelts a randomium ore into flux, with the recipe config on`() =
        works(AwesomeMachines.smelter, 12, listOf(class_1799(AwesomeBlocks.Randomium.ore)), class_1799(Awesome.flux))

    @Test
    fun `unpowered, a machine does nothing`() {
        // Without power the crusher runs 40 ticks, twice a recipe's 20, yet the chip stays and the
        // output stays empty.
        val be = machine(AwesomeMachines.crusher, 16, powered = false)
        be.method_5447(0, class_1799(AwesomeItems.Coal.chip))
        repeat(40) { world.tick() }
        assertEquals(listOf("1 awesome:coal_chip", "empty"), listOf(be.method_5438(0).text(), be.method_5438(1).text()))
        // field_12484 stays false while unpowered.
        assertFalse(be.propertyState.method_11654(class_2741.field_12484))
    }

    @Test
    fun `setting one property of a machine keeps the one set before`() {
        val be = machine(AwesomeMachines.crusher, 36, powered = false)
        // Each setPropertyState must build on the current propertyState, so setting field_12548
        // afterwards keeps the facing set first.
        be.setPropertyState(class_2741.field_12481, class_2350.field_11034)
        be.setPropertyState(class_2741.field_12548, true)
        assertEquals(class_2350.field_11034 to true, be.propertyState.method_11654(class_2741.field_12481) to be.propertyState.method_11654(class_2741.field_12548))
    }

    @Test
    fun `the ticker waits while the output cannot take the result, restarts when the input goes, and stacks outputs`() {
        val blocked = machine(AwesomeMachines.crusher, 20)
        blocked.method_5447(0, class_1799(AwesomeItems.Coal.chip))
        // An iron powder already in the output slot cannot take coal powder, so progress on
        // blocked stays at 0.
        blocked.method_5447(1, class_1799(AwesomeItems.Iron.powder))
        val removed = machine(AwesomeMachines.crusher, 24)
        removed.method_5447(0, class_1799(AwesomeItems.Coal.chip))
        val twice = machine(AwesomeMachines.infuser, 28)
        // Inputs in any slot order: one dust each for the flux recipe, twice
        twice.method_5447(0, class_1799(AwesomeItems.Redstone.dust, 2))
        twice.method_5447(1, class_1799(AwesomeItems.Lapis.dust, 2))
        repeat(10) { world.tick() }
        assertEquals(0, blocked.progress)
        // After 10 ticks removed has progress 10, and one tick after its input is taken out the
        // progress is back to 0.
        assertEquals(10, removed.progress)
        removed.method_5441(0)
        world.tick()
        assertEquals(0, removed.progress)
        // These 29 ticks make 40 in all, enough for two 20-tick runs on twice. Each run makes 2
        // flux, so the two runs give 4 and use up both stacks of 2.
        repeat(29) { world.tick() }
        // blocked still holds its chip untouched.
        assertEquals("1 awesome:coal_chip", blocked.method_5438(0).text())
        assertEquals(listOf("empty", "empty", "4 awesome:flux"), (0..2).map { twice.method_5438(it).text() })
    }

    @Test
    fun `a hopper feeds only what a recipe takes, through the top and the sides, and only the output comes out, from below`() {
        val be = machine(AwesomeMachines.crusher, 32)
        // Offers one item from the given side through class_2614.method_11260 and returns what was
        // left, so 1 means refused and 0 means taken.
        fun hopper(item: net.minecraft.class_1935, side: class_2350) = class_2614.method_11260(null, be, class_1799(item), side).method_7947()
        // class_1802.field_8713 fits no crusher recipe, so it is refused even from field_11036.
        assertEquals(1, hopper(class_1802.field_8713, class_2350.field_11036))
        assertEquals(listOf(1, 1, 1), listOf(class_2350.field_11043, class_2350.field_11035, class_2350.field_11033).map { hopper(AwesomeItems.Coal.chip, it) })
        // The chip is taken from field_11036, field_11034 and field_11039 and refused from the
        // other three sides.
        assertEquals(listOf(0, 0, 0), listOf(class_2350.field_11036, class_2350.field_11034, class_2350.field_11039).map { hopper(AwesomeItems.Coal.chip, it) })
        // The three chips taken stack in slot 0.
        assertEquals("3 awesome:coal_chip", be.method_5438(0).text())
        val powder = class_1799(AwesomeItems.Coal.powder)
        // method_5493 allows only the output slot 1 toward field_11033 and refuses every other
        // case shown, including input slot 0.
        assertEquals(listOf(true, false, false, false), listOf(
            be.method_5493(1, powder, class_2350.field_11033), be.method_5493(1, powder, class_2350.field_11036),
            be.method_5493(1, powder, class_2350.field_11034), be.method_5493(0, class_1799(AwesomeItems.Coal.chip), class_2350.field_11033),
        ))
    }

    @Test
    fun `the collector pulls the items lying within 8 blocks, and leaves them when full`() {
        // The collector pulls items with no power beside it.
        val be = machine(AwesomeMachines.collector, 100, powered = false)
        fun drop(x: Double, count: Int) = class_1542(world, x, 64.0, 10.5, class_1799(class_1802.field_8713, count)).also { world.method_8649(it) }
        // The drop at 108.5 lies 8 from the block's middle at 100.5, so it is taken whole. The
        // drop at 109.5 lies 9 away and is left.
        val near = drop(108.5, 5)
        val far = drop(109.5, 5)
        world.tick()
        assertEquals(listOf("5 minecraft:coal", "5 minecraft:coal"), listOf(be.method_5438(0).text(), far.method_6983().text()))
        assertTrue(near.removed)
        (0..8).forEach { be.method_5447(it, class_1799(class_1802.field_8477, 64)) }
        val left = drop(95.5, 3)
        world.tick()
        assertEquals("3 minecraft:coal", left.method_6983().text())
        // The collector is full, so the nearby drop keeps all 3 and stays in the world.
        assertFalse(left.removed)
    }

    @Test
    fun `the crafter crafts the recipe its template shows from its ingredients`() {
        val coal = class_1856.method_8091(class_1802.field_8713)
        // Adds a shaped 3 by 3 recipe with three coal in its first row and six blank cells, making
        // class_1802.field_8477.
        world.method_8433().method_20702(listOf(class_1869(class_2960("test", "diamond"), 3, 3, listOf(coal, coal, coal) + List(6) { null }, class_1799(class_1802.field_8477))))
        val be = machine(AwesomeMachines.crafter, 40)
        (5..7).forEach { be.method_5447(it, class_1799(class_1802.field_8713)) }
        be.method_5447(0, class_1799(class_1802.field_8713, 2))
        be.method_5447(1, class_1799(class_1802.field_8713, 2))
        world.tick()
        // One tick crafts into slot 14, taking all of slot 0's 2 and 1 of slot 1's 2, while
        // template slot 5 keeps its coal.
        assertEquals(listOf("1 minecraft:diamond", "empty", "1 minecraft:coal", "1 minecraft:coal"), listOf(14, 0, 1, 5).map { be.method_5438(it).text() })
        world.tick()
        // One coal is too few for another craft, so the output stays at 1.
        assertEquals("1 minecraft:diamond", be.method_5438(14).text())
    }

    @Test
    fun `a blank template cell takes nothing from full ingredient slots`() {
        val (diamond, quartz) = listOf(class_1802.field_8477, class_1802.field_8155).map { class_1856.method_8091(it) }
        // Cells 4 and 7 hold quartz and the rest of the lower rows are null, which matches
        // template slots 9 and 12.
        world.method_8433().method_20702(listOf(class_1869(class_2960("test", "pickaxe"), 3, 3, listOf(diamond, diamond, diamond, null, quartz, null, null, quartz, null), class_1799(class_1802.field_8377))))
        val be = machine(AwesomeMachines.crafter, 44)
        listOf(5, 6, 7).forEach { be.method_5447(it, class_1799(class_1802.field_8477)) }
        listOf(9, 12).forEach { be.method_5447(it, class_1799(class_1802.field_8155)) }
        listOf(class_1802.field_8477 to 5, class_1802.field_8477 to 2, class_1802.field_8155 to 3, class_1802.field_8477 to 1, class_1802.field_8620 to 1)
            .forEachIndexed { slot, (item, count) -> be.method_5447(slot, class_1799(item, count)) }
        world.tick()
        // All three diamonds come from slot 0, taking it from 5 to 2, and both quartz from slot 2,
        // taking it from 3 to 1. Slots 1, 3 and 4 are untouched, and the blank cells take nothing.
        assertEquals(
            listOf("1 minecraft:diamond_pickaxe", "2 minecraft:diamond", "2 minecraft:diamond", "1 minecraft:quartz", "1 minecraft:diamond", "1 minecraft:iron_ingot"),
            listOf(14, 0, 1, 2, 3, 4).map { be.method_5438(it).text() },
        )
    }

    @Test
    fun `breaking a machine drops its contents`() {
        val be = machine(AwesomeMachines.smelter, 200, powered = false)
        be.method_5447(0, class_1799(AwesomeItems.Iron.dust, 3))
        game.player.field_13974.method_14266(class_2338(200, 64, 10))
        // Breaking the smelter drops its 3 iron dust as an item entity and leaves air behind.
        assertTrue(world.entities.filterIsInstance<class_1542>().any { it.method_6983().text() == "3 awesome:iron_dust" })
        assertTrue(world.method_8320(class_2338(200, 64, 10)).method_26215())
    }
}
