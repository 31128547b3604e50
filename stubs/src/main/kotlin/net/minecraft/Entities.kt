// Stand-in for Minecraft's entities: items, experience orbs, living entities with status
// effects, mobs with goals, villagers, players with experience, abilities, inventory, messages
// and the screen they have open, and the server player's interaction manager.
package net.minecraft

import com.mojang.authlib.GameProfile
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.api.EnvType
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt

/** EntityType. */
class class_1299<T : class_1297>(val name: String) {
    companion object {
        @JvmField val field_6077 = class_1299<class_1646>("villager")
        @JvmField val field_6097 = class_1299<class_1657>("player")
        @JvmField val field_6052 = class_1299<class_1542>("item")
        @JvmField val field_6044 = class_1299<class_1303>("experience_orb")
    }
}

/** Entity: a position, a rotation, a velocity and its saved NBT. */
open class class_1297(private val type: class_1299<*>, @JvmField var field_6002: class_1937) {
    private var x = 0.0
    private var y = 0.0
    private var z = 0.0
    private var yaw = 0f
    private var pitch = 0f
    private var velocity = class_243(0.0, 0.0, 0.0)
    var removed = false
    private var sneaking = false
    protected open val height = 0.25

    val field_5987 get() = x
    val field_6010 get() = y
    val field_6035 get() = z
    fun method_5864() = type
    fun method_23317() = x
    fun method_23318() = y
    fun method_23321() = z
    open fun method_23320() = y + height * 0.85
    fun method_19538() = class_243(x, y, z)
    fun method_24515() = class_2338(x, y, z)
    fun method_5814(x: Double, y: Double, z: Double) { this.x = x; this.y = y; this.z = z }
    open fun method_20620(x: Double, y: Double, z: Double) = method_5814(x, y, z)
    fun method_36454() = yaw
    fun method_36455() = pitch
    fun method_36456(yaw: Float) { this.yaw = yaw }
    fun method_36457(pitch: Float) { this.pitch = pitch }
    fun method_18798() = velocity
    fun method_18799(velocity: class_243) { this.velocity = velocity }
    fun method_5715() = sneaking
    fun method_5660(sneaking: Boolean) { this.sneaking = sneaking }
    open fun method_5805() = !removed
    fun method_31472() { removed = true }
    fun method_24828() = !field_6002.method_8320(class_2338(x, y - 0.01, z)).method_26215()
    fun method_5829() = class_238(x - 0.3, y, z - 0.3, x + 0.3, y + height, z + 0.3)
    open fun method_5477(): class_2561 = class_2561.method_30163(type.name)

    /** The direction it looks in. */
    fun method_5828(tickDelta: Float): class_243 {
        val p = Math.toRadians(pitch.toDouble())
        val w = Math.toRadians(-yaw.toDouble())
        return class_243(sin(w) * cos(p), -sin(p), cos(w) * cos(p))
    }

    /** lookAt: turns toward a point. */
    fun method_5702(anchor: class_2183.class_2184, target: class_243) {
        val dx = target.field_1352 - x
        val dy = target.field_1351 - method_23320()
        val dz = target.field_1350 - z
        yaw = (Math.toDegrees(atan2(dz, dx)) - 90).toFloat()
        pitch = (-Math.toDegrees(atan2(dy, sqrt(dx * dx + dz * dz)))).toFloat()
    }

    /** raycast: the first block that is not air along the look, or a miss. */
    fun method_5745(maxDistance: Double, tickDelta: Float, includeFluids: Boolean): class_239 {
        val look = method_5828(tickDelta)
        var d = 0.0
        while (d <= maxDistance) {
            val at = class_243(x + look.field_1352 * d, method_23320() + look.field_1351 * d, z + look.field_1350 * d)
            val pos = class_2338(at.field_1352, at.field_1351, at.field_1350)
            if (!field_6002.method_22347(pos)) return class_3965(at, class_2350.field_11036, pos, false)
            d += 0.05
        }
        return class_3965.method_17778(method_19538(), class_2350.field_11036, method_24515())
    }

    /** One tick: moves by its velocity. */
    open fun method_5773() {
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350)
    }

    open fun method_5647(nbt: class_2487): class_2487 {
        nbt.method_10549("x", x); nbt.method_10549("y", y); nbt.method_10549("z", z)
        nbt.method_10548("yaw", yaw); nbt.method_10548("pitch", pitch)
        return nbt
    }

    open fun method_5651(nbt: class_2487) {
        method_5814(nbt.method_10574("x"), nbt.method_10574("y"), nbt.method_10574("z"))
        yaw = nbt.method_10583("yaw"); pitch = nbt.method_10583("pitch")
    }
}

/** ItemEntity. */
class class_1542(world: class_1937, x: Double, y: Double, z: Double, private val stack: class_1799) : class_1297(class_1299.field_6052, world) {
    init { method_5814(x, y, z) }

    fun method_6983() = stack
    override fun method_5805() = super.method_5805() && !stack.method_7960()
}

/** ExperienceOrbEntity. */
class class_1303(world: class_1937, x: Double, y: Double, z: Double, private val amount: Int) : class_1297(class_1299.field_6044, world) {
    init { method_5814(x, y, z) }

    fun method_5919() = amount

    companion object {
        fun method_31493(world: class_3218, pos: class_243, amount: Int) {
            if (amount > 0) world.method_8649(class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, amount))
        }
    }
}

/** LivingEntity: health, a main hand and status effects that tick. */
open class class_1309(type: class_1299<*>, world: class_1937) : class_1297(type, world) {
    private var health = 20f
    private val effects = LinkedHashMap<class_1291, class_1293>()
    open fun method_6047(): class_1799 = class_1799.field_8037
    fun method_6032() = health
    fun method_6033(health: Float) { this.health = health }
    override fun method_5805() = super.method_5805() && health > 0
    /** canSee: no block but air on the line between the eyes. */
    fun method_6057(entity: class_1297): Boolean {
        val from = class_243(method_23317(), method_23320(), method_23321())
        val way = class_243(entity.method_23317(), entity.method_23320(), entity.method_23321()).method_1020(from)
        val steps = (way.method_1033() / 0.05).toInt()
        return (1 until steps).all { i ->
            val t = i.toDouble() / steps
            field_6002.method_22347(class_2338(from.field_1352 + way.field_1352 * t, from.field_1351 + way.field_1351 * t, from.field_1350 + way.field_1350 * t))
        }
    }
    fun method_6092(instance: class_1293): Boolean { effects[instance.method_5579()] = instance; return true }
    fun method_6112(effect: class_1291) = effects[effect]
    fun method_6026(): Collection<class_1293> = effects.values

    override fun method_5773() {
        super.method_5773()
        effects.values.toList().forEach { instance ->
            val effect = instance.method_5579()
            if (effect.method_5552(instance.method_5584(), instance.method_5578())) effect.method_5572(this, instance.method_5578())
            if (!instance.tick()) effects.remove(effect)
        }
    }
}

/** GoalSelector, Goal, TemptGoal. */
class class_1355 {
    val goals = mutableListOf<Pair<Int, class_1352>>()
    fun method_6277(priority: Int, goal: class_1352) { goals += priority to goal }
}

abstract class class_1352

class class_1391(val mob: class_1314, val speed: Double, val food: class_1856, val canBeScared: Boolean) : class_1352()

/** MobEntity, PathAwareEntity, MerchantEntity, VillagerEntity, WanderingTraderEntity, RaiderEntity. */
open class class_1308(type: class_1299<*>, world: class_1937) : class_1309(type, world) {
    @JvmField val field_6201 = class_1355()
}

open class class_1314(type: class_1299<*>, world: class_1937) : class_1308(type, world)

abstract class class_3988(type: class_1299<out class_3988>, world: class_1937) : class_1314(type, world)

class class_3854(val name: String) {
    companion object {
        @JvmField val field_17073 = class_3854("plains")
    }
}

open class class_1646(type: class_1299<out class_1646>, world: class_1937, val villagerType: class_3854) : class_3988(type, world) {
    constructor(type: class_1299<out class_1646>, world: class_1937) : this(type, world, class_3854.field_17073)
}

open class class_3989(type: class_1299<out class_3989>, world: class_1937) : class_3988(type, world)

open class class_3763(type: class_1299<out class_3763>, world: class_1937) : class_1314(type, world)

/** PlayerAbilities. */
class class_1656 {
    @JvmField var field_7478 = false
    @JvmField var field_7479 = false
}

/** PlayerEntity: experience, abilities, inventory, messages and the screen handler it has open. */
open class class_1657(world: class_1937, val profile: GameProfile) : class_1309(class_1299.field_6097, world) {
    @JvmField var field_7520 = 0
    @JvmField var field_7495 = 0
    @JvmField var field_7510 = 0f
    private val abilities = class_1656()
    private val inventory = class_1661(this)
    @JvmField var field_7512: class_1703? = null
    /** Every message received, with whether it went to the overlay. */
    val messages = mutableListOf<Pair<class_2561, Boolean>>()
    override val height = 1.8

    override fun method_23320() = method_23318() + 1.62
    override fun method_5477(): class_2561 = class_2561.method_30163(profile.name)
    fun method_31549() = abilities
    fun method_31548() = inventory
    override fun method_6047() = inventory.method_7391()
    fun method_7355() {}
    fun method_7353(text: class_2561, overlay: Boolean) { messages += text to overlay }

    /** The experience the current level needs to the next. */
    fun method_7349() = when {
        field_7520 >= 30 -> 112 + (field_7520 - 30) * 9
        field_7520 >= 15 -> 37 + (field_7520 - 15) * 5
        else -> 7 + field_7520 * 2
    }

    fun method_7316(levels: Int) {
        field_7520 += levels
        if (field_7520 < 0) { field_7520 = 0; field_7510 = 0f; field_7495 = 0 }
    }

    fun method_7255(experience: Int) {
        field_7510 += experience.toFloat() / method_7349()
        field_7495 += experience
        while (field_7510 >= 1f) {
            field_7510 = (field_7510 - 1f) * method_7349()
            field_7520++
            field_7510 /= method_7349()
        }
    }

    /** attack: the enchantments of the main hand act on the target. */
    fun method_7324(target: class_1297) = class_1890.method_8210(this, target)

    /** openHandledScreen: the factory's handler, and on the client its registered screen. */
    open fun method_17355(factory: class_3908?): java.util.OptionalInt {
        val handler = factory?.createMenu(0, inventory, this) ?: return java.util.OptionalInt.empty()
        field_7512 = handler
        if (FabricLoader.getInstance().environmentType == EnvType.CLIENT) {
            ScreenRegistry.create(handler, inventory, factory.method_5476())?.let { class_310.method_1551().method_1507(it) }
        }
        return java.util.OptionalInt.of(0)
    }
}

/** ServerPlayerEntity. */
open class class_3222(@JvmField val field_13995: net.minecraft.server.MinecraftServer, world: class_3218, profile: GameProfile) : class_1657(world, profile) {
    @JvmField val field_13974 = class_3225(this)

    fun method_14208() = false

    fun method_14251(world: class_3218, x: Double, y: Double, z: Double, yaw: Float, pitch: Float) {
        field_6002.entities.remove(this)
        world.method_8649(this)
        method_5814(x, y, z)
        method_36456(yaw)
        method_36457(pitch)
    }

    /** copyFrom: what a respawned player takes over from the old one. */
    fun method_14203(old: class_3222, alive: Boolean) {
        if (alive) { field_7520 = old.field_7520; field_7495 = old.field_7495; field_7510 = old.field_7510 }
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, this, alive)
    }
}

/** ServerPlayerInteractionManager: breaking and using blocks as a player does. */
class class_3225(private val player: class_3222) {
    /**
     * Drops stacks without checking the game mode or whether the held tool can harvest the block,
     * and fires no Fabric BEFORE break event, which the game runs first.
     */
    fun method_14266(pos: class_2338): Boolean {
        val world = player.field_6002
        val state = world.method_8320(pos)
        val entity = world.method_8321(pos)
        state.method_26204().method_9576(world, pos, state, player)
        if (!world.method_8501(pos, class_2246.field_10124.method_9564())) return false
        dropStacks(world, pos, state, entity, player.method_6047())
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, entity)
        return true
    }

    fun method_14262(player: class_3222, world: class_1937, stack: class_1799, hand: class_1268, hit: class_3965): class_1269 {
        // The block is always asked first; the game skips the block's use when the player sneaks
        // while holding an item.
        val result = world.method_8320(hit.method_17777()).method_26174(world, player, hand, hit)
        if (result != class_1269.field_5811) return result
        return (stack.method_7909() as? class_1747)?.method_7712(class_1750(player, hand, stack, hit)) ?: class_1269.field_5811
    }
}
