// Stand-in for Minecraft's inventories, slots, screen handlers, property delegates and recipes,
// under their intermediary names, with the host's plain rules for moving stacks.
package net.minecraft

/** Inventory. */
interface class_1263 {
    fun method_5439(): Int
    fun method_5442(): Boolean
    fun method_5438(slot: Int): class_1799
    fun method_5434(slot: Int, amount: Int): class_1799
    fun method_5441(slot: Int): class_1799
    fun method_5447(slot: Int, stack: class_1799)
    fun method_5431()
    fun method_5443(player: class_1657): Boolean
    fun method_5448()
    fun method_5444(): Int = 64
    fun method_5435(player: class_1657) {}
    fun method_5432(player: class_1657) {}
    fun method_5437(slot: Int, stack: class_1799): Boolean = true
    fun method_18861(item: class_1792): Int = (0 until method_5439()).map { method_5438(it) }.filter { it.method_31574(item) }.sumOf { it.method_7947() }
    fun method_18862(items: Set<class_1792>): Boolean = (0 until method_5439()).any { method_5438(it).method_7909() in items && method_5438(it).method_7947() > 0 }
    fun method_43256(predicate: java.util.function.Predicate<class_1799>): Boolean = (0 until method_5439()).any { predicate.test(method_5438(it)) }
}

/** An inventory over a list of stacks: the host's common behaviour for the classes below. */
abstract class ListInventory(size: Int) : class_1263 {
    protected open val list: MutableList<class_1799> = class_2371.method_10213(size, class_1799.field_8037)

    override fun method_5439() = list.size
    override fun method_5442() = list.all { it.method_7960() }
    override fun method_5438(slot: Int) = list.getOrElse(slot) { class_1799.field_8037 }
    override fun method_5434(slot: Int, amount: Int) = class_1262.method_5430(list, slot, amount).also { if (!it.method_7960()) method_5431() }
    override fun method_5441(slot: Int) = class_1262.method_5428(list, slot)
    override fun method_5447(slot: Int, stack: class_1799) { list[slot] = stack; method_5431() }
    /**
     * Does nothing here, while Minecraft's SimpleInventory.markDirty notifies its listeners.
     */
    override fun method_5431() {}
    override fun method_5443(player: class_1657) = true
    override fun method_5448() = list.clear()
}

/** SimpleInventory. */
open class class_1277(size: Int) : ListInventory(size) {
    @JvmField val field_5828: class_2371<class_1799> = class_2371.method_10213(size, class_1799.field_8037)
    override val list get() = field_5828

    /** addStack: merges into stacks of the same item, then fills empty slots; returns what is left. */
    fun method_5491(stack: class_1799): class_1799 {
        val left = class_2614.method_11260(null, this, stack.method_7972(), null)
        return if (left.method_7960()) class_1799.field_8037 else left
    }
}

/** CraftingInventory: a width by height grid that tells its handler of every change. */
open class class_1715(private val handler: class_1703, private val width: Int, private val height: Int) : class_1263 {
    private val stacks: class_2371<class_1799> = class_2371.method_10213(width * height, class_1799.field_8037)

    fun method_17397() = width
    fun method_17398() = height
    override fun method_5439() = stacks.size
    override fun method_5442() = stacks.all { it.method_7960() }
    override fun method_5438(slot: Int) = stacks.getOrElse(slot) { class_1799.field_8037 }
    /**
     * This tells the handler even when nothing was taken, while Minecraft's CraftingInventory does
     * so only when the removed stack is not empty.
     */
    override fun method_5434(slot: Int, amount: Int) = class_1262.method_5430(stacks, slot, amount).also { handler.method_7609(this) }
    override fun method_5441(slot: Int) = class_1262.method_5428(stacks, slot)
    override fun method_5447(slot: Int, stack: class_1799) { stacks[slot] = stack; handler.method_7609(this) }
    override fun method_5431() {}
    override fun method_5443(player: class_1657) = true
    override fun method_5448() = stacks.clear()
}

/** PlayerInventory: 36 main slots, the first nine the hotbar. */
class class_1661(@JvmField val field_7546: class_1657) : ListInventory(36) {
    /**
     * This inventory holds only the 36 main stacks, while Minecraft's PlayerInventory also holds
     * four armor stacks and one offhand stack, 41 in all.
     */
    @JvmField var field_7545 = 0

    fun method_7391() = method_5438(field_7545)

    /** insertStack: into the stacks of the same item, then into empty slots. */
    fun method_7394(stack: class_1799): Boolean {
        class_2614.method_11260(null, this, stack, null)
        return stack.method_7960()
    }
}

/** PropertyDelegate. */
interface class_3913 {
    fun method_17390(index: Int): Int
    fun method_17391(index: Int, value: Int)
    fun method_17389(): Int
}

/** ArrayPropertyDelegate. */
class class_3919(size: Int) : class_3913 {
    private val values = IntArray(size)
    override fun method_17390(index: Int) = values[index]
    override fun method_17391(index: Int, value: Int) { values[index] = value }
    override fun method_17389() = values.size
}

/** ScreenHandlerType: how a handler is made for a sync id and the player's inventory. */
class class_3917<T : class_1703>(val factory: (Int, class_1661) -> T) {
    override fun toString() = class_2378.field_17429.method_10221(this)?.toString() ?: super.toString()
}

/** ScreenHandlerFactory with a name (NamedScreenHandlerFactory). */
interface class_3908 {
    fun method_5476(): class_2561
    fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703?
}

/** SlotActionType. */
enum class class_1713 { field_7790, field_7794, field_7791, field_7796, field_7795, field_7789, field_7793 }

/** Slot: one index of an inventory at a place on the screen. */
open class class_1735(@JvmField val field_7871: class_1263, private val index: Int, @JvmField val field_7873: Int, @JvmField val field_7872: Int) {
    @JvmField var field_7874 = 0

    fun method_34266() = index
    fun method_7677() = field_7871.method_5438(index)
    fun method_7681() = !method_7677().method_7960()
    open fun method_7673(stack: class_1799) { field_7871.method_5447(index, stack); method_7668() }
    fun method_7668() = field_7871.method_5431()
    fun method_7671(amount: Int) = field_7871.method_5434(index, amount)
    open fun method_7680(stack: class_1799) = true
    open fun method_7674(player: class_1657) = true
    open fun method_32754(player: class_1657) = true
    open fun method_7682() = true
    open fun method_7675() = field_7871.method_5444()
}

/** ScreenHandler: slots, properties and the cursor, with the host's click and insert rules. */
abstract class class_1703(private val type: class_3917<*>?, @JvmField val field_7763: Int) {
    @JvmField val field_7761: MutableList<class_1735> = ArrayList()
    private val properties = ArrayList<class_3913>()
    private var cursor = class_1799.field_8037

    fun method_17358() = type
    fun method_34255() = cursor
    fun method_34254(stack: class_1799) { cursor = stack }
    protected fun method_7621(slot: class_1735) = slot.also { it.field_7874 = field_7761.size; field_7761 += it }
    protected fun method_17360(delegate: class_3913) { properties += delegate }

    /** setProperty: a value the server's handler syncs to this one, by its index over all the properties. */
    fun method_7606(id: Int, value: Int) {
        var index = id
        for (delegate in properties) {
            if (index < delegate.method_17389()) return delegate.method_17391(index, value)
            index -= delegate.method_17389()
        }
    }

    abstract fun method_7601(player: class_1657, index: Int): class_1799
    abstract fun method_7597(player: class_1657): Boolean
    open fun method_7609(inventory: class_1263) {}
    open fun method_7613(stack: class_1799, slot: class_1735) = true
    open fun method_7615(slot: class_1735) = true
    /**
     * Empty here, while Minecraft's close gives a stack still on the cursor back to the player or
     * drops it.
     */
    open fun method_7595(player: class_1657) {}

    /** onSlotClick: quick move, or pick up, put down, merge and swap with the cursor. */
    open fun method_7593(slotIndex: Int, button: Int, actionType: class_1713, player: class_1657) {
        // Only quick move and pickup are handled and the button is ignored, so a right click acts
        // as a left one; Minecraft handles every action type, and its right click takes half or
        // places one.
        val slot = field_7761.getOrNull(slotIndex) ?: return
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex)
            return
        }
        if (actionType != class_1713.field_7790) return
        val stack = slot.method_7677()
        when {
            cursor.method_7960() -> if (slot.method_7674(player)) cursor = slot.method_7671(stack.method_7947())
            stack.method_7960() -> if (slot.method_7680(cursor)) slot.method_7673(cursor.method_7971(minOf(cursor.method_7947(), slot.method_7675())))
            // This merges by item alone, while Minecraft merges only stacks whose NBT also
            // matches.
            stack.method_31574(cursor.method_7909()) -> if (slot.method_7680(cursor)) {
                val moved = minOf(cursor.method_7947(), stack.method_7914() - stack.method_7947())
                stack.method_7933(moved)
                cursor.method_7934(moved)
                slot.method_7668()
            }
            slot.method_7680(cursor) && slot.method_7674(player) -> cursor = stack.also { slot.method_7673(cursor) }
        }
    }

    /** insertItem: merges into stacks of the same item in [start, end), then fills an empty slot. */
    protected fun method_7616(stack: class_1799, start: Int, end: Int, fromLast: Boolean): Boolean {
        var moved = false
        val order = if (fromLast) (start until end).reversed() else (start until end)
        for (i in order) {
            if (stack.method_7960()) break
            val target = field_7761[i].method_7677()
            // This also matches by item alone, while Minecraft's insertItem merges only stacks
            // with equal NBT.
            if (!target.method_7960() && target.method_31574(stack.method_7909())) {
                val n = minOf(stack.method_7947(), target.method_7914() - target.method_7947())
                if (n > 0) { target.method_7933(n); stack.method_7934(n); field_7761[i].method_7668(); moved = true }
            }
        }
        for (i in order) {
            if (stack.method_7960()) break
            val slot = field_7761[i]
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_7673(stack.method_7971(minOf(stack.method_7947(), slot.method_7675())))
                moved = true
                break
            }
        }
        return moved
    }
}

/** Recipe. */
interface class_1860<C : class_1263> {
    fun method_8115(inventory: C, world: class_1937): Boolean
    fun method_8116(inventory: C): class_1799
    fun method_8113(width: Int, height: Int): Boolean
    fun method_8110(): class_1799
    fun method_8114(): class_2960
    fun method_17716(): class_3956<*>
    fun method_8119(): class_1865<*>
    fun method_8117(): class_2371<class_1856> = class_2371.method_10211()
}

/** RecipeType; field_17545 is crafting. */
interface class_3956<T : class_1860<*>> {
    companion object {
        val field_17545 = object : class_3956<class_3955> {}
    }
}

/** CraftingRecipe. */
interface class_3955 : class_1860<class_1715>

/** RecipeSerializer. */
interface class_1865<T : class_1860<*>>

/** ShapedRecipe: a pattern of ingredients (null for an empty cell, given as the empty ingredient) and its result. */
class class_1869(private val id: class_2960, private val width: Int, private val height: Int, private val pattern: List<class_1856?>, private val output: class_1799) : class_3955 {
    override fun method_8115(inventory: class_1715, world: class_1937): Boolean {
        // This needs a grid of exactly the pattern's size, with no offset or mirroring;
        // Minecraft's ShapedRecipe fits a smaller pattern anywhere in a larger grid, mirrored too.
        if (inventory.method_17397() != width || inventory.method_17398() != height) return false
        return pattern.indices.all { i -> pattern[i]?.method_8093(inventory.method_5438(i)) ?: inventory.method_5438(i).method_7960() }
    }

    override fun method_8116(inventory: class_1715) = output.method_7972()
    override fun method_8113(width: Int, height: Int) = width >= this.width && height >= this.height
    override fun method_8110() = output
    override fun method_8114() = id
    override fun method_17716() = class_3956.field_17545
    /**
     * Throws here, while Minecraft's ShapedRecipe returns the shaped recipe serializer.
     */
    override fun method_8119(): class_1865<*> = throw UnsupportedOperationException()
    override fun method_8117() = class_2371.method_10211<class_1856>().also { list -> pattern.forEach { list.add(it ?: class_1856.field_9017) } }
}

/** RecipeManager: the recipes the data packs give. */
class class_1863 {
    private val recipes = mutableListOf<class_1860<*>>()

    /** setRecipes: what the data packs give replaces what was there. */
    fun method_20702(recipes: Iterable<class_1860<*>>) {
        this.recipes.clear()
        this.recipes += recipes
    }

    /** listAllOfType. */
    @Suppress("UNCHECKED_CAST")
    fun <C : class_1263, T : class_1860<C>> method_30027(type: class_3956<T>): List<T> = recipes.filter { it.method_17716() === type } as List<T>

    @Suppress("UNCHECKED_CAST")
    fun <C : class_1263, T : class_1860<C>> method_8132(type: class_3956<T>, inventory: C, world: class_1937): java.util.Optional<T> =
        java.util.Optional.ofNullable(recipes.firstOrNull { it.method_17716() === type && (it as T).method_8115(inventory, world) } as T?)
}
