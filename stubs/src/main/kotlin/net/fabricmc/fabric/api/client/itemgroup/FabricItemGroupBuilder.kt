// Stand-in for Fabric API's item group builder.
package net.fabricmc.fabric.api.client.itemgroup

import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_2960
import java.util.function.Consumer
import java.util.function.Supplier

class FabricItemGroupBuilder private constructor(private val id: class_2960) {
    private var icon = Supplier { class_1799.field_8037 }
    private var append = Consumer<MutableList<class_1799>> {}

    fun icon(icon: Supplier<class_1799>) = apply { this.icon = icon }
    fun appendItems(append: Consumer<MutableList<class_1799>>) = apply { this.append = append }
    /**
     * Builds the group from its id alone, while Fabric API's build() also widens the creative tab
     * array for it.
     */
    fun build() = class_1761(id, { icon.get() }, { append.accept(it) })

    companion object {
        fun create(id: class_2960) = FabricItemGroupBuilder(id)
    }
}
