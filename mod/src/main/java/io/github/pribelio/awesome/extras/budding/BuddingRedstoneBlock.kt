/*
 * Budding variant registered as "budding_redstone"; it places class_2246.field_10002 beside
 * itself.
 */
package io.github.pribelio.awesome.extras.budding

import io.github.pribelio.awesome.core.AwesomeUtils
import net.minecraft.class_2246

class BuddingRedstoneBlock : AwesomeBuddingBlock(
    AwesomeUtils.identifier("budding_redstone"),
    class_2246.field_10002
)
