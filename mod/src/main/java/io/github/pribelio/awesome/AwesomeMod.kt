/*
 * Fabric entry point that, on load, calls each feature module once, in the written order. For the
 * objects whose code is shown, such a call is an empty invoke whose only effect is to run the
 * object's initializers, and those initializers do the registering.
 */
package io.github.pribelio.awesome

import io.github.pribelio.awesome.blocks.AwesomeBlocks
import io.github.pribelio.awesome.commands.AwesomeCommands
import io.github.pribelio.awesome.effects.AwesomeEffects
import io.github.pribelio.awesome.enchantments.AwesomeEnchantments
import io.github.pribelio.awesome.extras.Baguette
import io.github.pribelio.awesome.extras.budding.BuddingLapisBlock
import io.github.pribelio.awesome.extras.budding.BuddingRedstoneBlock
import io.github.pribelio.awesome.items.AwesomeItems
import io.github.pribelio.awesome.machines.AwesomeMachines
import io.github.pribelio.awesome.machines.generator.Generator
import io.github.pribelio.awesome.machines.recycler.Recycler
import net.fabricmc.api.ModInitializer

class AwesomeMod : ModInitializer {

    /**
     * Fabric entry point; the experience part starts through AwesomeExperienceMod.
     */
    override fun onInitialize() {
        AwesomeCore()
        AwesomeItems()
        // Constructs the frame, tesseract and three randomium ore blocks.
        AwesomeBlocks()
        AwesomeCrystals()
        AwesomeMachines()
        Generator()
        Recycler()
        AwesomeEffects()
        AwesomeEnchantments()
        AwesomeCommands()
        Baguette()
        BuddingLapisBlock()
        BuddingRedstoneBlock()
    }

}
