/*
 * Declares a block named tesseract whose settings copy a vanilla block's settings, with nonOpaque
 * applied on top.
 */
package io.github.pribelio.awesome.blocks

import io.github.pribelio.awesome.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeBlock
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_2246

class TesseractBlock : AwesomeBlock(
    identifier = AwesomeUtils.identifier("tesseract"),
    settings = FabricBlockSettings.copyOf(class_2246.field_27159)
        .nonOpaque(),
)
