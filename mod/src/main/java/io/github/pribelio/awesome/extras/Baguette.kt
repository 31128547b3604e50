/*
 * Defines an item whose settings carry a food value built from class_4176.field_18643 and which
 * adds one styled translatable hint to its tooltip. It is registered under the id "baguette" in
 * Awesome.GROUP.
 */
package io.github.pribelio.awesome.extras

import io.github.pribelio.awesome.Awesome
import io.github.pribelio.awesome.core.AwesomeItem
import io.github.pribelio.awesome.core.AwesomeUtils
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_124
import net.minecraft.class_1799
import net.minecraft.class_1836
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_4174
import net.minecraft.class_4176

class Baguette : AwesomeItem(
    AwesomeUtils.identifier(ID),
    FabricItemSettings().food(
        class_4174.class_4175()
            .method_19238(class_4176.field_18643.method_19230() * 2)
            .method_19237(class_4176.field_18643.method_19231())
            .method_19242()
    ),
    Awesome.GROUP
) {

    companion object {
        const val ID = "baguette"
    }

    override fun method_7851(stack: class_1799, world: class_1937?, tooltip: MutableList<class_2561>, context: class_1836) {
        // The key is built by AwesomeUtils.translatable from "item", ID and "hint", so it follows
        // the item's id.
        val text = class_2561.method_43471(AwesomeUtils.translatable("item", ID, "hint"))
            .method_27692(class_124.field_1080)
        tooltip.add(text)
    }
}
