package io.github.pribelio.awesome.core

import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_2960

/**
 * An item registered under its identifier in the group.
 */
abstract class AwesomeItem(identifier: class_2960, settings: class_1792.class_1793, group: class_1761) : class_1792(settings) {

    init {
        AwesomeRegistries.item(identifier, this, group)
    }
}
