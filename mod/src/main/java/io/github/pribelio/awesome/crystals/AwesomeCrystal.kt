package io.github.pribelio.awesome.crystals

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.extras.budding.AwesomeBuddingBlock
import net.minecraft.class_1799

/**
 * A crystal: the block that yields the output, and the budding block it grows from.
 */
class AwesomeCrystal(name: String, val output: class_1799) {

    val crystal = AwesomeCrystalBlock(AwesomeUtils.identifier("${name}_crystal"), output)

    val budding: AwesomeBuddingBlock = object : AwesomeBuddingBlock(AwesomeUtils.identifier("budding_${name}_crystal"), crystal) {}
}
