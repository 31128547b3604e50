// Stand-in for Minecraft's items, item stacks, NBT, ingredients, tools, foods and the vanilla
// items the mod names, under their intermediary names. Vanilla ids not needed by any job keep
// a plain placeholder id.
package net.minecraft

/** ItemConvertible. */
interface class_1935 {
    fun method_8389(): class_1792
}

/** Item. */
open class class_1792(private val settings: class_1793) : class_1935 {
    /** Item.Settings. */
    open class class_1793 {
        var maxCount = 64
        var rarity = class_1814.field_8906
        var food: class_4174? = null

        open fun method_7889(maxCount: Int) = apply { this.maxCount = maxCount }
        open fun method_7894(rarity: class_1814) = apply { this.rarity = rarity }
        open fun method_19265(food: class_4174) = apply { this.food = food }
    }

    override fun method_8389() = this
    open fun method_7876(): String = "item." + (class_2378.field_11142.method_10221(this) ?: class_2960("unregistered")).let { "${it.method_12836()}.${it.method_12832()}" }
    fun method_7882() = settings.maxCount
    fun method_19264() = settings.food
    open fun method_7886(stack: class_1799) = false
    open fun method_7851(stack: class_1799, world: class_1937?, tooltip: MutableList<class_2561>, context: class_1836) {}

    /** finishUsing: a potion applies its effects; one item is used. */
    open fun method_7861(stack: class_1799, world: class_1937, user: class_1309): class_1799 {
        // Every item here applies its potion effects and loses one. Minecraft's Item only eats a
        // food and otherwise returns the stack as it is, and its PotionItem does this work and
        // returns a glass bottle once the stack is used up.
        class_1844.method_8067(stack).forEach { instance ->
            instance.method_5579().let { if (it.method_5561()) it.method_5564(user, user, user, instance.method_5578(), 1.0) else user.method_6092(instance) }
        }
        stack.method_7934(1)
        return stack
    }

    override fun toString() = class_2378.field_11142.method_10221(this)?.toString() ?: super.toString()

    companion object {
        @JvmField val field_8003 = HashMap<class_2248, class_1792>()
    }
}

/** BlockItem. */
open class class_1747(private val block: class_2248, settings: class_1793) : class_1792(settings) {
    init {
        field_8003[block] = this
    }

    fun method_7711() = block
    override fun method_7876() = block.method_9539()

    /** place: the block's placement state at the context's position. */
    open fun method_7712(ctx: class_1750): class_1269 {
        val state = block.method_9605(ctx) ?: return class_1269.field_5814
        if (!ctx.method_8045().method_8501(ctx.method_8037(), state)) return class_1269.field_5814
        block.method_9567(ctx.method_8045(), ctx.method_8037(), state, ctx.method_8036(), ctx.method_8041())
        // This always takes one, even from a creative player, who keeps the stack in Minecraft.
        ctx.method_8041().method_7934(1)
        return class_1269.field_5812
    }
}

/** PotionItem. */
class class_1812(settings: class_1793) : class_1792(settings)

/** ItemStack: an item, a count and NBT. */
class class_1799(item: class_1935, private var count: Int = 1) {
    private val item: class_1792 = item.method_8389()
    private var nbt: class_2487? = null

    fun method_7909() = if (method_7960()) class_1802.field_8162 else item
    fun method_7947() = if (method_7960()) 0 else count
    fun method_7939(count: Int) { this.count = count }
    fun method_7960() = item === class_1802.field_8162 || count <= 0
    fun method_7914() = item.method_7882()
    fun method_7934(n: Int) { count -= n }
    fun method_7933(n: Int) { count += n }
    fun method_31574(item: class_1792) = method_7909() === item
    fun method_7969() = nbt
    fun method_7948() = nbt ?: class_2487().also { nbt = it }
    /**
     * Copying an empty stack gives a new stack here, where Minecraft returns ItemStack.EMPTY.
     */
    fun method_7972() = class_1799(item, count).also { it.nbt = nbt?.method_10553() }
    fun method_7971(amount: Int) = method_7972().also { it.count = minOf(amount, count); count -= it.count }

    fun method_7953(out: class_2487) = out.apply {
        method_10582("id", class_2378.field_11142.method_10221(item).toString())
        // Count is written as an int and method_7915 reads it back as an int, while Minecraft
        // stores it as a byte.
        method_10569("Count", count)
        nbt?.let { method_10566("tag", it) }
    }

    override fun toString() = "$count $item"

    companion object {
        @JvmField val field_8037 = class_1799(class_1802.field_8162, 0)

        fun method_7915(nbt: class_2487) = class_1799(class_2378.field_11142.method_10223(class_2960(nbt.method_10558("id"))) ?: class_1802.field_8162, nbt.method_10550("Count")).also {
            if (nbt.method_10545("tag")) it.nbt = nbt.method_10562("tag")
        }
    }
}

/** NbtCompound: plain values by key. */
class class_2487 {
    private val values = LinkedHashMap<String, Any>()

    fun method_10545(key: String) = key in values
    fun method_10541(): Set<String> = values.keys
    fun method_10551(key: String) { values.remove(key) }
    fun method_10569(key: String, v: Int) { values[key] = v }
    /**
     * Only a stored Int is read here, so any other stored number gives 0; Minecraft's getInt also
     * converts other numbers.
     */
    fun method_10550(key: String) = values[key] as? Int ?: 0
    fun method_10549(key: String, v: Double) { values[key] = v }
    fun method_10574(key: String) = values[key] as? Double ?: 0.0
    fun method_10548(key: String, v: Float) { values[key] = v }
    fun method_10583(key: String) = values[key] as? Float ?: 0f
    fun method_10582(key: String, v: String) { values[key] = v }
    fun method_10558(key: String) = values[key] as? String ?: ""
    fun method_10566(key: String, v: class_2487) { values[key] = v }
    fun method_10562(key: String) = values[key] as? class_2487 ?: class_2487()
    fun putList(key: String, v: List<class_2487>) { values[key] = v }
    @Suppress("UNCHECKED_CAST")
    fun getList(key: String) = values[key] as? List<class_2487> ?: emptyList()
    fun method_10553(): class_2487 = class_2487().also { copy ->
        values.forEach { (k, v) -> copy.values[k] = if (v is class_2487) v.method_10553() else v }
    }

    override fun equals(other: Any?) = other is class_2487 && other.values == values
    override fun hashCode() = values.hashCode()
    override fun toString() = values.toString()
}

/** DefaultedList: clear() resets every entry to the default, or empties a list without one. */
class class_2371<E>(private val list: MutableList<E>, private val default: E?) : AbstractMutableList<E>() {
    override val size get() = list.size
    override fun get(index: Int) = list[index]
    override fun set(index: Int, element: E) = list.set(index, element)
    override fun add(index: Int, element: E) = list.add(index, element)
    override fun removeAt(index: Int) = list.removeAt(index)
    @Suppress("UNCHECKED_CAST")
    override fun clear() = if (default == null) list.clear() else list.indices.forEach { list[it] = default as E }

    companion object {
        fun <E> method_10213(size: Int, default: E) = class_2371(MutableList(size) { default }, default)
        fun <E> method_10211() = class_2371<E>(ArrayList(), null)
    }
}

/** Inventories. */
object class_1262 {
    fun method_5430(stacks: List<class_1799>, slot: Int, amount: Int): class_1799 =
        if (slot in stacks.indices && !stacks[slot].method_7960() && amount > 0) stacks[slot].method_7971(amount) else class_1799.field_8037

    fun method_5428(stacks: MutableList<class_1799>, slot: Int): class_1799 =
        if (slot in stacks.indices) stacks[slot].also { stacks[slot] = class_1799.field_8037 } else class_1799.field_8037

    fun method_5426(nbt: class_2487, stacks: List<class_1799>) = nbt.also {
        // Slot is stored as an int here, where Minecraft's Inventories store it as a byte.
        it.putList("Items", stacks.mapIndexedNotNull { slot, stack ->
            if (stack.method_7960()) null else stack.method_7953(class_2487()).apply { method_10569("Slot", slot) }
        })
    }

    fun method_5429(nbt: class_2487, stacks: MutableList<class_1799>) {
        nbt.getList("Items").forEach { entry ->
            val slot = entry.method_10550("Slot")
            if (slot in stacks.indices) stacks[slot] = class_1799.method_7915(entry)
        }
    }
}

/** ItemScatterer: every stack of an inventory falls out as item entities. */
object class_1264 {
    fun method_5451(world: class_1937, pos: class_2338, inventory: class_1263) {
        for (slot in 0 until inventory.method_5439()) {
            val stack = inventory.method_5438(slot)
            if (!stack.method_7960()) {
                // Each stack drops whole as one entity at the block's centre, while Minecraft
                // splits it into random pieces at random offsets with random motion.
                world.method_8649(class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack.method_7972()))
                stack.method_7939(0)
            }
        }
    }
}

/** Ingredient: the stacks it matches, counts kept; the empty one (field_9017) matches an empty stack. */
class class_1856 private constructor(private val stacks: List<class_1799>) : java.util.function.Predicate<class_1799?> {
    fun method_8093(stack: class_1799?) = stack != null && if (stacks.isEmpty()) stack.method_7960() else stacks.any { stack.method_31574(it.method_7909()) }
    override fun test(stack: class_1799?) = method_8093(stack)
    fun method_8105() = stacks.map { it.method_7972() }.toTypedArray()

    companion object {
        @JvmField val field_9017 = class_1856(emptyList())
        @JvmStatic fun method_8091(vararg items: class_1935) = class_1856(items.map { class_1799(it) })
        @JvmStatic fun method_8101(vararg stacks: class_1799) = class_1856(stacks.filterNot { it.method_7960() }.map { it.method_7972() })
    }
}

/** Rarity. */
enum class class_1814 { field_8906, field_8907, field_8903, field_8904 }

/** TooltipContext. */
enum class class_1836 { field_8934, field_8935 }

/** ItemGroup: an id, an icon and the stacks its builder appends. */
open class class_1761(val id: class_2960, private val icon: () -> class_1799, private val append: (MutableList<class_1799>) -> Unit) {
    fun method_7750() = icon()
    fun method_7738(stacks: MutableList<class_1799>) = append(stacks)
}

/** ToolMaterial. */
interface class_1832

/** ToolMaterials. */
enum class class_1834 : class_1832 { field_8922, field_8927, field_8923, field_8929, field_8930, field_22033 }

/** ToolItem and its kinds. */
open class class_1831(private val material: class_1832, settings: class_1793) : class_1792(settings) {
    fun method_8022() = material
}
/**
 * Tool items here stack to 64 and have no durability, while Minecraft's tool items take their
 * material's durability and so stack to one.
 */
class class_1743(material: class_1832) : class_1831(material, class_1793())
class class_1794(material: class_1832) : class_1831(material, class_1793())
class class_1810(material: class_1832) : class_1831(material, class_1793())
class class_1821(material: class_1832) : class_1831(material, class_1793())
class class_1829(material: class_1832) : class_1831(material, class_1793())

/** FoodComponent. */
class class_4174(private val hunger: Int, private val saturation: Float, val alwaysEdible: Boolean) {
    fun method_19230() = hunger
    fun method_19231() = saturation

    /** FoodComponent.Builder. */
    class class_4175 {
        private var hunger = 0
        private var saturation = 0f
        private var alwaysEdible = false
        fun method_19238(hunger: Int) = apply { this.hunger = hunger }
        fun method_19237(saturation: Float) = apply { this.saturation = saturation }
        fun method_19240() = apply { alwaysEdible = true }
        fun method_19242() = class_4174(hunger, saturation, alwaysEdible)
    }
}

/** FoodComponents. */
object class_4176 {
    val field_18643 = class_4174(5, 0.6f, false)
}

/** Items: the vanilla items the mod names. */
object class_1802 {
    private fun item(id: String, item: class_1792 = class_1792(class_1792.class_1793())) = class_2378.method_10230(class_2378.field_11142, class_2960(id), item)

    @JvmField val field_8162 = item("air")
    @JvmField val field_8574 = item("potion", class_1812(class_1792.class_1793().method_7889(1)))
    @JvmField val field_8229 = item("bread", class_1792(class_1792.class_1793().method_19265(class_4176.field_18643)))
    @JvmField val field_20391 = item("stone", class_1747(class_2246.field_10340, class_1792.class_1793()))
    @JvmField val field_8713 = item("coal")
    @JvmField val field_8477 = item("diamond")
    @JvmField val field_8687 = item("emerald")
    @JvmField val field_8759 = item("lapis_lazuli")
    @JvmField val field_8725 = item("redstone")
    @JvmField val field_8155 = item("quartz")
    /**
     * This stacks to 64 here, while Minecraft's ender pearl stacks to 16.
     */
    @JvmField val field_8634 = item("ender_pearl")
    @JvmField val field_8601 = item("glowstone_dust")
    @JvmField val field_8894 = item("blaze_rod")
    @JvmField val field_8287 = item("experience_bottle")
    /**
     * This is a plain Item here, as are the ores and other block entries below, while in Minecraft
     * they are BlockItems; here their keys start with item. and they are missing from field_8003.
     */
    @JvmField val field_8055 = item("lapis_block")
    @JvmField val field_8733 = item("emerald_block")
    /**
     * This stacks to 64 here, while Minecraft's enchanted book stacks to one.
     */
    @JvmField val field_8598 = item("enchanted_book")
    @JvmField val field_22019 = item("ancient_debris")
    @JvmField val field_33400 = item("raw_iron")
    @JvmField val field_33401 = item("raw_copper")
    @JvmField val field_33402 = item("raw_gold")
    @JvmField val field_33505 = item("raw_iron_block")
    @JvmField val field_33506 = item("raw_copper_block")
    @JvmField val field_33507 = item("raw_gold_block")
    @JvmField val field_27022 = item("copper_ingot")
    @JvmField val field_8695 = item("gold_ingot")
    @JvmField val field_8620 = item("iron_ingot")
    @JvmField val field_27071 = item("copper_block")
    @JvmField val field_8494 = item("gold_block")
    @JvmField val field_8773 = item("iron_block")
    @JvmField val field_8476 = item("coal_ore")
    @JvmField val field_27018 = item("copper_ore")
    @JvmField val field_8787 = item("diamond_ore")
    @JvmField val field_8837 = item("emerald_ore")
    @JvmField val field_8775 = item("gold_ore")
    @JvmField val field_8599 = item("iron_ore")
    @JvmField val field_8809 = item("lapis_ore")
    @JvmField val field_8604 = item("redstone_ore")
    @JvmField val field_23140 = item("nether_gold_ore")
    @JvmField val field_8702 = item("nether_quartz_ore")
    @JvmField val field_29212 = item("deepslate_coal_ore")
    @JvmField val field_29211 = item("deepslate_copper_ore")
    @JvmField val field_29022 = item("deepslate_diamond_ore")
    @JvmField val field_29216 = item("deepslate_emerald_ore")
    @JvmField val field_29019 = item("deepslate_gold_ore")
    @JvmField val field_29020 = item("deepslate_iron_ore")
    @JvmField val field_29021 = item("deepslate_lapis_ore")
    @JvmField val field_29023 = item("deepslate_redstone_ore")
    @JvmField val field_8406 = item("wooden_axe", class_1743(class_1834.field_8922))
    @JvmField val field_8062 = item("stone_axe", class_1743(class_1834.field_8927))
    @JvmField val field_8475 = item("iron_axe", class_1743(class_1834.field_8923))
    @JvmField val field_8825 = item("golden_axe", class_1743(class_1834.field_8929))
    @JvmField val field_8556 = item("diamond_axe", class_1743(class_1834.field_8930))
    @JvmField val field_22025 = item("netherite_axe", class_1743(class_1834.field_22033))
    @JvmField val field_8167 = item("wooden_hoe", class_1794(class_1834.field_8922))
    @JvmField val field_8431 = item("stone_hoe", class_1794(class_1834.field_8927))
    @JvmField val field_8609 = item("iron_hoe", class_1794(class_1834.field_8923))
    @JvmField val field_8303 = item("golden_hoe", class_1794(class_1834.field_8929))
    @JvmField val field_8527 = item("diamond_hoe", class_1794(class_1834.field_8930))
    @JvmField val field_22026 = item("netherite_hoe", class_1794(class_1834.field_22033))
    @JvmField val field_8647 = item("wooden_pickaxe", class_1810(class_1834.field_8922))
    @JvmField val field_8387 = item("stone_pickaxe", class_1810(class_1834.field_8927))
    @JvmField val field_8403 = item("iron_pickaxe", class_1810(class_1834.field_8923))
    @JvmField val field_8335 = item("golden_pickaxe", class_1810(class_1834.field_8929))
    @JvmField val field_8377 = item("diamond_pickaxe", class_1810(class_1834.field_8930))
    @JvmField val field_22024 = item("netherite_pickaxe", class_1810(class_1834.field_22033))
    @JvmField val field_8876 = item("wooden_shovel", class_1821(class_1834.field_8922))
    @JvmField val field_8776 = item("stone_shovel", class_1821(class_1834.field_8927))
    @JvmField val field_8699 = item("iron_shovel", class_1821(class_1834.field_8923))
    @JvmField val field_8322 = item("golden_shovel", class_1821(class_1834.field_8929))
    @JvmField val field_8250 = item("diamond_shovel", class_1821(class_1834.field_8930))
    @JvmField val field_22023 = item("netherite_shovel", class_1821(class_1834.field_22033))
    @JvmField val field_8091 = item("wooden_sword", class_1829(class_1834.field_8922))
    @JvmField val field_8528 = item("stone_sword", class_1829(class_1834.field_8927))
    @JvmField val field_8371 = item("iron_sword", class_1829(class_1834.field_8923))
    @JvmField val field_8845 = item("golden_sword", class_1829(class_1834.field_8929))
    @JvmField val field_8802 = item("diamond_sword", class_1829(class_1834.field_8930))
    @JvmField val field_22022 = item("netherite_sword", class_1829(class_1834.field_22033))
}
