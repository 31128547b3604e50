/*
 * A non-opaque block registered under the identifier "tesseract", with settings copied from
 * class_2246.field_27159.
 */
package io.github.pribelio.awesome.blocks

import io.github.pribelio.awesome.core.AwesomeBlock
import io.github.pribelio.awesome.core.AwesomeUtils

import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_2246

class TesseractBlock : AwesomeBlock(
        AwesomeUtils.identifier("tesseract"),
        FabricBlockSettings.copyOf(class_2246.field_27159).nonOpaque()
)
