/*
 * Budding variant registered as "budding_lapis"; it places class_2246.field_10441 beside itself.
 */
package io.github.pribelio.awesome.extras.budding

import io.github.pribelio.awesome.core.AwesomeUtils
import net.minecraft.class_2246

class BuddingLapisBlock : AwesomeBuddingBlock(
    AwesomeUtils.identifier("budding_lapis"),
    class_2246.field_10441
)
