// Stand-in for Minecraft's block states and properties, block kinds, block entities, tags, hit
// results, placement context, loot context and hopper transfer, under their intermediary names.
package net.minecraft

/** Property: equal by name and values, as the host's are. */
open class class_2769<T : Comparable<T>>(private val name: String, private val values: List<T>) {
    fun method_11899() = name
    fun method_11898(): Collection<T> = values
    override fun equals(other: Any?) = other is class_2769<*> && other.name == name && other.values == values
    override fun hashCode() = name.hashCode() * 31 + values.hashCode()
    override fun toString() = name
}

/** IntProperty. */
class class_2758(name: String, min: Int, max: Int) : class_2769<Int>(name, (min..max).toList()) {
    companion object {
        /**
         * Any range is taken, and a minimum above the maximum gives no values; Minecraft throws
         * for a negative minimum or a maximum not above the minimum.
         */
        fun method_11867(name: String, min: Int, max: Int) = class_2758(name, min, max)
    }
}

/** BooleanProperty. */
class class_2746(name: String) : class_2769<Boolean>(name, listOf(true, false))

/** DirectionProperty. */
class class_2753(name: String, values: List<class_2350>) : class_2769<class_2350>(name, values)

/** Properties. */
object class_2741 {
    val field_12481 = class_2753("facing", listOf(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034))
    val field_12525 = class_2753("facing", class_2350.values().toList())
    val field_12548 = class_2746("lit")
    val field_12484 = class_2746("powered")
    val field_12511 = class_2758("power", 0, 15)
}

/** StateManager: the block's properties; its default state takes each property's first value. */
class class_2689<O, S>(private val owner: class_2248, private val properties: List<class_2769<*>>) {
    fun method_11664() = class_2680(owner, properties.associateWith { it.method_11898().first() })

    /** StateManager.Builder. */
    class class_2690<O, S>(private val owner: O) {
        val properties = mutableListOf<class_2769<*>>()
        fun method_11667(vararg added: class_2769<*>) = apply { properties += added }
    }
}

/** BlockState: a block and its property values. */
data class class_2680(private val block: class_2248, private val values: Map<class_2769<*>, Comparable<*>>) {
    fun method_26204() = block
    fun method_28501(): Collection<class_2769<*>> = values.keys
    fun method_28498(property: class_2769<*>) = property in values

    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> method_11654(property: class_2769<T>): T =
        values[property] as T? ?: throw IllegalArgumentException("Cannot get property $property as it does not exist in $block")

    fun <T : Comparable<T>, V : T> method_11657(property: class_2769<T>, value: V): class_2680 {
        require(property in values) { "Cannot set property $property as it does not exist in $block" }
        require(value in property.method_11898()) { "Cannot set property $property to $value on $block" }
        return copy(values = values + (property to value))
    }

    fun method_26164(tag: class_6862<class_2248>) = block in tag.values
    fun method_27852(block: class_2248) = this.block === block
    fun method_26215() = block === class_2246.field_10124
    fun method_26216(world: class_1922, pos: class_2338) = !method_26215() && block.field_23155.opaque
    fun method_26213() = block.field_23155.luminance.applyAsInt(this)
    fun method_26186(rotation: class_2470) = block.method_9598(this, rotation)
    fun method_26196(world: class_1937, pos: class_2338): class_3908? = block.method_17454(this, world, pos)
    fun method_26174(world: class_1937, player: class_1657, hand: class_1268, hit: class_3965) = block.method_9534(this, world, hit.method_17777(), player, hand, hit)
    fun method_26199(world: class_3218, pos: class_2338, random: class_5819) = block.method_9514(this, world, pos, random)
    fun method_26184(world: class_4538, pos: class_2338) = block.method_9558(this, world, pos)
    override fun toString() = "$block$values"
}

/** TagKey: the blocks a data pack puts in it. */
class class_6862<T>(val id: class_2960) {
    /**
     * The contents sit on the key, and keys compare by identity; Minecraft's tag key holds only a
     * registry and an id, is equal by value, and gets its contents from the registry.
     */
    val values = mutableSetOf<T>()
}

/** BlockTags. */
object class_3481 {
    private fun tag(id: String) = class_6862<class_2248>(class_2960(id))
    val field_33715 = tag("mineable/pickaxe")
    val field_33713 = tag("mineable/axe")
    val field_15475 = tag("logs")
    val field_23062 = tag("gold_ores")
    val field_28988 = tag("iron_ores")
    val field_28989 = tag("diamond_ores")
    val field_28990 = tag("redstone_ores")
    val field_28991 = tag("lapis_ores")
    val field_29193 = tag("coal_ores")
    val field_29194 = tag("emerald_ores")
    val field_29195 = tag("copper_ores")
}

/** OreBlock, RedstoneOreBlock, PillarBlock, MushroomBlock, AmethystBlock, BuddingAmethystBlock. */
open class class_2431(settings: class_4970.class_2251) : class_2248(settings)
/**
 * Adds no lit property, unlike Minecraft's redstone ore, which lights when touched.
 */
open class class_2449(settings: class_4970.class_2251) : class_2248(settings)
/**
 * Adds no axis property, unlike Minecraft's pillar block.
 */
open class class_2465(settings: class_4970.class_2251) : class_2248(settings)
open class class_2381(settings: class_4970.class_2251) : class_2248(settings)
open class class_5540(settings: class_4970.class_2251) : class_2248(settings)
/**
 * Overrides no tick, so random ticks grow nothing, unlike Minecraft's budding amethyst, which
 * grows buds beside it.
 */
open class class_5541(settings: class_4970.class_2251) : class_5540(settings)

/** AmethystClusterBlock: faces away from the block it grows on, which must not be air. */
open class class_5542(val height: Int, val xzOffset: Int, settings: class_4970.class_2251) : class_5540(settings) {
    /** By default it faces up, as the host's does. */
    init { method_9590(method_9564().method_11657(class_2741.field_12525, class_2350.field_11036)) }

    /**
     * Only facing is added; Minecraft's cluster also has a waterlogged property.
     */
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12525)
    }

    /**
     * Any non-air block behind the cluster holds it here; Minecraft requires that block's touching
     * face to be a solid full square.
     */
    override fun method_9558(state: class_2680, world: class_4538, pos: class_2338): Boolean {
        val direction = state.method_11654(class_2741.field_12525)
        return !world.method_8320(pos.method_10093(direction.method_10153())).method_26215()
    }

    override fun method_9605(ctx: class_1750): class_2680 = method_9564().method_11657(class_2741.field_12525, ctx.method_8038())
}

/** Blocks: the vanilla blocks the mod names. */
object class_2246 {
    private fun block(id: String, block: class_2248 = class_2248(class_4970.class_2251())) = class_2378.method_10230(class_2378.field_11146, class_2960(id), block)
    private fun settings(luminance: Int = 0, randomTicks: Boolean = false, opaque: Boolean = true) =
        class_4970.class_2251().also { it.luminance = java.util.function.ToIntFunction { luminance }; it.randomTicks = randomTicks; it.opaque = opaque }

    @JvmField val field_10124 = block("air", class_2248(settings(opaque = false)))
    @JvmField val field_10340 = block("stone")
    @JvmField val field_10002 = block("redstone_block", object : class_2248(settings()) {
        override fun method_9506(state: class_2680) = true
        override fun method_9524(state: class_2680, world: class_1922, pos: class_2338, direction: class_2350) = 15
    })
    @JvmField val field_10441 = block("lapis_block")
    @JvmField val field_10085 = block("iron_block")
    @JvmField val field_10181 = block("furnace")
    /**
     * A plain block here, without the power property, block entity and power output of Minecraft's
     * daylight detector.
     */
    @JvmField val field_10429 = block("daylight_detector", class_2248(settings(opaque = false)))
    @JvmField val field_10418 = block("coal_ore", class_2431(settings()))
    @JvmField val field_10213 = block("nether_quartz_ore", class_2431(settings()))
    @JvmField val field_22109 = block("ancient_debris")
    @JvmField val field_10080 = block("redstone_ore", class_2449(settings()))
    @JvmField val field_10431 = block("oak_log", class_2465(settings()))
    @JvmField val field_10556 = block("mushroom_stem", class_2381(settings()))
    @JvmField val field_27159 = block("amethyst_block", class_5540(settings()))
    @JvmField val field_27160 = block("budding_amethyst", class_5541(settings(randomTicks = true)))
    @JvmField val field_27161 = block("amethyst_cluster", class_5542(7, 3, settings(luminance = 5, opaque = false)))
}

/** BlockRenderType. */
enum class class_2464 { field_11455, field_11456, field_11458 }

/** PistonBehavior. */
enum class class_3619 { field_15974, field_15971, field_15972 }

/** NavigationType. */
enum class class_10 { field_50, field_48, field_51 }

/** RenderLayer. */
class class_1921(val name: String) {
    companion object {
        /**
         * Makes a new layer on each call instead of Minecraft's one shared cutout layer, so two
         * results are neither the same object nor equal.
         */
        fun method_23581() = class_1921("cutout")
    }
}

/** BlockEntityProvider. */
interface class_2343 {
    fun method_10123(pos: class_2338, state: class_2680): class_2586?
    fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? = null
}

/** BlockEntityTicker. */
fun interface class_5558<T : class_2586> {
    fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: T)
}

/** BlockWithEntity: its block entity, when it is a screen handler factory, is the block's. */
abstract class class_2237(settings: class_4970.class_2251) : class_2248(settings), class_2343 {
    override fun method_9604(state: class_2680) = class_2464.field_11455
    override fun method_17454(state: class_2680, world: class_1937, pos: class_2338) = world.method_8321(pos) as? class_3908

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <E : class_2586, A : class_2586> method_31618(given: class_2591<A>, expected: class_2591<E>, ticker: class_5558<in E>): class_5558<A>? =
            if (given === expected) ticker as class_5558<A> else null

        fun method_9541(x1: Double, y1: Double, z1: Double, x2: Double, y2: Double, z2: Double) =
            class_265(class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16))
    }
}

/** BlockEntityType: a factory and the blocks it serves. */
class class_2591<T : class_2586>(private val factory: (class_2338, class_2680) -> T, val blocks: Set<class_2248>) {
    fun method_11032(pos: class_2338, state: class_2680): T = factory(pos, state)
    override fun toString() = class_2378.field_11137.method_10221(this)?.toString() ?: super.toString()
}

/** BlockEntity. */
open class class_2586(val type: class_2591<*>, @JvmField val field_11867: class_2338, private var state: class_2680) {
    @JvmField var field_11863: class_1937? = null

    fun method_10997() = field_11863
    fun method_11016() = field_11867
    fun method_11010() = state
    fun method_11017() = type
    fun method_31662(world: class_1937) { field_11863 = world }
    fun method_31664(state: class_2680) { this.state = state }
    /**
     * Empty here; Minecraft's block entity marks its chunk for saving and updates nearby
     * comparators.
     */
    open fun method_5431() {}
    open fun method_11007(nbt: class_2487) {}
    open fun method_11014(nbt: class_2487) {}
    fun method_38244() = class_2487().also { method_11007(it) }
}

/** HitResult and its type. */
abstract class class_239(private val pos: class_243) {
    fun method_17784() = pos
    abstract fun method_17783(): class_240

    enum class class_240 { field_1333, field_1332, field_1331 }
}

/** BlockHitResult. */
class class_3965(pos: class_243, private val side: class_2350, private val blockPos: class_2338, val inside: Boolean, private val missed: Boolean = false) : class_239(pos) {
    fun method_17777() = blockPos
    fun method_17780() = side
    override fun method_17783() = if (missed) class_240.field_1333 else class_240.field_1332

    companion object {
        fun method_17778(pos: class_243, side: class_2350, blockPos: class_2338) = class_3965(pos, side, blockPos, false, missed = true)
    }
}

/** ItemPlacementContext: where a player places against the hit block. */
class class_1750(private val player: class_1657, private val hand: class_1268, private val stack: class_1799, private val hit: class_3965) {
    fun method_8045() = player.field_6002
    fun method_8036() = player
    fun method_8041() = stack
    fun method_8038() = hit.method_17780()
    /**
     * Always the block beside the hit face; Minecraft uses the hit block itself when the placement
     * can replace it.
     */
    fun method_8037() = hit.method_17777().method_10093(hit.method_17780())
    fun method_8042() = class_2350.method_10150(player.method_36454().toDouble())
}

/** ActionResult. */
enum class class_1269 { field_5812, field_21466, field_5811, field_5814 }

/** Hand. */
enum class class_1268 { field_5808, field_5810 }

/** LootContextParameter and LootContextParameters. */
class class_169<T>(val id: class_2960)

object class_181 {
    val field_1228 = class_169<class_2586>(class_2960("block_entity"))
    val field_1229 = class_169<class_1799>(class_2960("tool"))
    val field_24424 = class_169<class_243>(class_2960("origin"))
}

/** LootContext and its builder. */
class class_47 {
    class class_48(private val world: class_3218) {
        private val parameters = HashMap<class_169<*>, Any>()
        fun method_313() = world
        fun <T : Any> method_312(parameter: class_169<T>, value: T) = apply { parameters[parameter] = value }
        fun <T : Any> method_306(parameter: class_169<T>, value: T?) = apply { if (value != null) parameters[parameter] = value }
        @Suppress("UNCHECKED_CAST")
        fun <T> method_308(parameter: class_169<T>): T? = parameters[parameter] as T?
    }
}

/** HopperBlockEntity: moves a stack into an inventory through one side, as sided inventories allow. */
object class_2614 {
    fun method_11260(from: class_1263?, to: class_1263, stack: class_1799, side: class_2350?): class_1799 {
        // A sided inventory is asked for its slots even when side is null; in that case Minecraft
        // goes through every slot.
        val slots = (to as? class_1278)?.method_5494(side)?.toList() ?: (0 until to.method_5439()).toList()
        for (slot in slots) {
            if (stack.method_7960()) break
            if (!to.method_5437(slot, stack) || (to is class_1278 && !to.method_5492(slot, stack, side))) continue
            val current = to.method_5438(slot)
            if (current.method_7960()) {
                to.method_5447(slot, stack.method_7971(stack.method_7947()))
            } else if (current.method_31574(stack.method_7909())) {
                val moved = minOf(stack.method_7947(), current.method_7914() - current.method_7947())
                current.method_7933(moved)
                stack.method_7934(moved)
            }
            // Marks the inventory dirty for each slot that passed the checks, even when nothing
            // merged; Minecraft does so only after a transfer.
            to.method_5431()
        }
        return stack
    }
}
