/*
 * Checks how InputOutput.Slots puts its input indices first and its output indices after them, and
 * which faces may insert or extract.
 */
package io.github.pribelio.awesome.custom

import kotlin.test.*

class InputOutputTest {
    @Test
    fun `inputs go in from the top and outputs come out from the bottom`() {
        val io = InputOutput.Slots(2, 1)
        // With 2 inputs and 1 output, slots 0 and 1 take insertion and only slot 2 gives
        // extraction.
        assertEquals(listOf(true, true, false), (0..2).map { io.canInsert(it) })
        assertEquals(listOf(false, false, true), (0..2).map { io.canExtract(it) })
        // The face overloads refuse insertion through Faces.Side() and extraction through
        // Faces.Top.
        assertEquals(false to false, io.canInsert(0, Faces.Side()) to io.canExtract(2, Faces.Top))
    }

    @Test
    fun `without outputs any slot empties, without inputs any slot fills`() {
        assertEquals(true to true, InputOutput.Slots(outputs = 9).canInsert(5) to InputOutput.Slots(inputs = 1).canExtract(0))
        // With neither inputs nor outputs declared, slot 0 neither fills nor empties.
        assertEquals(false to false, InputOutput.Slots().canInsert(0) to InputOutput.Slots().canExtract(0))
    }
}
