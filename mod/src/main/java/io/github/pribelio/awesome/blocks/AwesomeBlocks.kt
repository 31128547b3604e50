package io.github.pribelio.awesome.blocks

object AwesomeBlocks {

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }

    val frame = FrameBlock()
    val tesseract = TesseractBlock()

    /**
     * Used here so that its ores register with the rest.
     */
    val randomium = Randomium

    object Randomium {
        val ore = RandomiumOre("randomium_ore")
        val deepslateOre = RandomiumOre("deepslate_randomium_ore")
        val endOre = RandomiumOre("end_randomium_ore")
    }
}
