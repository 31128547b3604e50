/*
 * Starts a game whose config turns the redstoneFluxFromRandomiumOre recipe off, places a smelter
 * and checks that it accepts none of the three randomium ores.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.blocks.AwesomeBlocks
import io.github.pribelio.awesome.place
import io.github.pribelio.awesome.startGame
import net.minecraft.class_1799
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2614
import kotlin.test.Test
import kotlin.test.assertEquals

class RandomiumOffTest {

    @Test
    fun `with the randomium recipes off, the smelter takes no randomium ore`() {
        val game = startGame(config = """{ "recipes": { "redstoneFluxFromRandomiumOre": false } }""")
        val pos = class_2338(0, 64, 10)
        game.place(AwesomeMachines.smelter.block, pos)
        val be = game.player.field_6002.method_8321(pos) as AwesomeMachineBlockEntity
        val ores = with(AwesomeBlocks.Randomium) { listOf(ore, deepslateOre, endOre) }
        // Each ore is offered as a one-item stack through the up side. The count of the stack the
        // call hands back stays 1 for all three, so nothing was taken.
        assertEquals(listOf(1, 1, 1), ores.map { class_2614.method_11260(null, be, class_1799(it), class_2350.field_11036).method_7947() })
    }
}
