/*
 * Places a crusher, saves its properties to NBT under one key per index, then reads them back.
 */
package io.github.pribelio.awesome.core.ext

import io.github.pribelio.awesome.machines.AwesomeMachineBlockEntity
import io.github.pribelio.awesome.machines.AwesomeMachines
import io.github.pribelio.awesome.*
import net.minecraft.*
import kotlin.test.*

class PropertyDelegateTest {
    @Test
    fun `a machine's properties are saved and read back by index`() {
        val game = startGame()
        val pos = class_2338(0, 64, 2)
        game.place(AwesomeMachines.crusher.block, pos)
        val machine = game.player.field_6002.method_8321(pos) as AwesomeMachineBlockEntity
        machine.power = 7
        val nbt = machine.method_38244()
        // Power is stored at index 0; the other two properties are 0.
        assertEquals(listOf(7, 0, 0), (0..2).map { nbt.method_10550("property_delegate_$it") })
        machine.power = 0
        // Reading the saved compound restores the power after it was set to 0.
        machine.method_11014(nbt)
        assertEquals(7, machine.power)
    }
}
