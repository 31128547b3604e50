/*
 * Defines a frame block registered under the "frame" identifier, reusing another block's settings
 * but marked non-opaque.
 */
package io.github.pribelio.awesome.blocks

import io.github.pribelio.awesome.core.AwesomeUtils
import io.github.pribelio.awesome.core.AwesomeBlock
import net.fabricmc.fabric.api.`object`.builder.v1.block.FabricBlockSettings
import net.minecraft.class_2246

/**
 * Being non-opaque, it does not hide the faces of neighbouring blocks.
 */
class FrameBlock : AwesomeBlock(
    id = AwesomeUtils.identifier("frame"),
    settings = FabricBlockSettings.copyOf(class_2246.field_10085)
            .nonOpaque(),
)
