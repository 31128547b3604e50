// Stand-in for Minecraft's worlds, server, game rules and world properties, under their
// intermediary names. A world is flat (solid below y = 64, air above, unless set), keeps block
// states, block entities, entities, time, game rules and its spawn point, and its tick() runs
// the tickers that blocks hand out, the random ticks and the entities.
package net.minecraft

import java.util.function.Predicate

/** BlockView and WorldView. */
interface class_1922 {
    fun method_8320(pos: class_2338): class_2680
    fun method_8321(pos: class_2338): class_2586?
}

interface class_4538 : class_1922

/** WorldProperties: the spawn point. */
class class_5217(var spawnX: Int, var spawnY: Int, var spawnZ: Int) {
    fun method_215() = spawnX
    fun method_144() = spawnY
    fun method_166() = spawnZ
}

/** GameRules: the rules registered with their defaults, and this world's values. */
class class_1928 {
    private val values = HashMap<class_4313<*>, Boolean>()

    fun method_8355(key: class_4313<class_4310>) = values[key] ?: DEFAULTS.getValue(key)
    fun method_20746(key: class_4313<class_4310>) = class_4310(method_8355(key)) { values[key] = it }

    class class_4313<T>(val name: String, val category: class_5198) {
        override fun toString() = name
    }

    class class_4310(private val value: Boolean, private val setter: (Boolean) -> Unit) {
        fun method_20753() = value
        fun method_20758(value: Boolean, server: Any?) = setter(value)
    }

    enum class class_5198 { field_24094, field_24095, field_24100 }

    companion object {
        val DEFAULTS = LinkedHashMap<class_4313<class_4310>, Boolean>()

        fun method_8359(name: String, category: class_5198, default: Boolean) = class_4313<class_4310>(name, category).also {
            check(DEFAULTS.keys.none { key -> key.name == name }) { "Duplicate game rule registration for $name" }
            DEFAULTS[it] = default
        }
    }
}

/** World. */
open class class_1937(private val key: class_5321<class_1937>, @JvmField val field_9236: Boolean) : class_4538 {
    @JvmField val field_9229 = class_5819()
    private val states = HashMap<class_2338, class_2680>()
    private val blockEntities = LinkedHashMap<class_2338, class_2586>()
    val entities = mutableListOf<class_1297>()
    private val properties = class_5217(0, 64, 0)
    private val gameRules = class_1928()
    private val recipeManager = class_1863()
    private var time = 0L
    /** What was played and shown here: nothing is rendered, so it is only recorded. */
    val sounds = mutableListOf<class_3414>()
    val particles = mutableListOf<Any>()

    fun method_27983() = key
    fun method_44013() = key
    fun method_8510() = time
    fun method_8532() = time
    fun method_29199(time: Long) { this.time = time }
    fun method_8401() = properties
    fun method_8450() = gameRules
    fun method_8433() = recipeManager
    fun method_31606(pos: class_2338) = pos.method_10264() < -64 || pos.method_10264() >= 320
    fun method_22347(pos: class_2338) = method_8320(pos).method_26215()

    /** getReceivedRedstonePower: the most that any neighbour emits toward the position. */
    fun method_8482(pos: class_2338) = class_2350.values().maxOf { direction ->
        val neighbour = pos.method_10093(direction)
        method_8320(neighbour).let { it.method_26204().method_9524(it, this, neighbour, direction) }
    }

    override fun method_8320(pos: class_2338) = states[pos]
        ?: (if (pos.method_10264() < 64) class_2246.field_10340 else class_2246.field_10124).method_9564()

    override fun method_8321(pos: class_2338) = blockEntities[pos]
    fun method_8544(pos: class_2338) { blockEntities.remove(pos) }

    /** setBlockState: the old block is told it is replaced; a new block with an entity gets one. */
    fun method_8501(pos: class_2338, state: class_2680): Boolean {
        val old = method_8320(pos)
        if (old == state) return false
        states[pos] = state
        old.method_26204().method_9536(old, this, pos, state, false)
        val block = state.method_26204()
        val entity = blockEntities[pos]
        if (block is class_2343 && (entity == null || old.method_26204() !== block)) {
            block.method_10123(pos, state)?.let { it.method_31662(this); blockEntities[pos] = it }
        } else {
            entity?.method_31664(state)
        }
        return true
    }

    /** breakBlock: the block's drops fall out, then air takes its place. */
    fun method_22352(pos: class_2338, drop: Boolean): Boolean {
        val state = method_8320(pos)
        if (state.method_26215()) return false
        if (drop) dropStacks(this, pos, state, method_8321(pos), null)
        return method_8501(pos, class_2246.field_10124.method_9564())
    }

    fun method_8649(entity: class_1297): Boolean {
        entity.field_6002 = this
        entities += entity
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : class_1297> method_8390(type: Class<T>, box: class_238, predicate: Predicate<in T>): List<T> =
        entities.filter { type.isInstance(it) && !it.removed && it.method_5829().method_994(box) && predicate.test(it as T) } as List<T>

    open fun method_18456(): List<class_1657> = entities.filterIsInstance<class_1657>()

    fun method_8406(effect: Any, x: Double, y: Double, z: Double, vx: Double, vy: Double, vz: Double) { particles += effect }
    fun method_8396(player: class_1657?, pos: class_2338, sound: class_3414, category: class_3419, volume: Float, pitch: Float) { sounds += sound }
    fun method_8455(pos: class_2338, block: class_2248) {}

    /** One game tick: time, block entity tickers, random ticks (one chance in 1365 a block), entities. */
    fun tick() {
        time++
        for ((pos, entity) in blockEntities.entries.toList()) {
            val state = method_8320(pos)
            @Suppress("UNCHECKED_CAST")
            ((state.method_26204() as? class_2343)?.method_31645(this, state, entity.type as class_2591<class_2586>))?.tick(this, pos, state, entity)
        }
        if (this is class_3218) {
            for ((pos, state) in states.entries.toList()) {
                if (state.method_26204().method_9542(state) && field_9229.nextInt(1365) == 0) state.method_26199(this, pos, field_9229)
            }
        }
        entities.toList().forEach { it.method_5773() }
        entities.removeIf { it.removed }
    }

    companion object {
        @JvmField val field_25179 = class_5321.method_29179(class_2378.field_25298, class_2960("overworld"))
        @JvmField val field_25180 = class_5321.method_29179(class_2378.field_25298, class_2960("the_nether"))
        @JvmField val field_25181 = class_5321.method_29179(class_2378.field_25298, class_2960("the_end"))
    }
}

/** Block.dropStacks: what the block's drops give, as item entities at the block. */
fun dropStacks(world: class_1937, pos: class_2338, state: class_2680, entity: class_2586?, tool: class_1799?) {
    if (world !is class_3218) return
    val builder = class_47.class_48(world)
        .method_312(class_181.field_24424, class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5))
        .method_306(class_181.field_1229, tool)
        .method_306(class_181.field_1228, entity)
    state.method_26204().method_9560(state, builder).forEach {
        world.method_8649(class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, it))
    }
}

/** PlayerManager: the players of every world of its server. */
class class_3324(private val server: net.minecraft.server.MinecraftServer) {
    fun method_14571(): List<class_3222> = server.players
}

/** ServerWorld. */
class class_3218(@JvmField val server: net.minecraft.server.MinecraftServer, key: class_5321<class_1937>) : class_1937(key, false) {
    override fun method_18456(): List<class_3222> = entities.filterIsInstance<class_3222>()
}
