// Stand-in for Minecraft's status effects, potions, enchantments and sounds, under their
// intermediary names.
package net.minecraft

/** StatusEffectCategory. */
enum class class_4081 { field_18271, field_18272, field_18273 }

/** StatusEffect: the hooks the host calls, instantly or every tick while it lasts. */
open class class_1291(val category: class_4081, val color: Int) {
    open fun method_5561() = false
    /**
     * Both hooks keep these base bodies here, so poison and slowness never act per tick; in the
     * game, poison and regeneration damage or heal on their own period through these same hooks.
     */
    open fun method_5552(duration: Int, amplifier: Int) = false
    open fun method_5572(entity: class_1309, amplifier: Int) {}
    open fun method_5564(source: class_1297?, attacker: class_1297?, target: class_1309, amplifier: Int, proximity: Double) = method_5572(target, amplifier)
    override fun toString() = class_2378.field_11159.method_10221(this)?.toString() ?: super.toString()
}

/** StatusEffectInstance. */
class class_1293(private val effect: class_1291, private var duration: Int = 0, private val amplifier: Int = 0) {
    fun method_5579() = effect
    fun method_5584() = duration
    fun method_5578() = amplifier
    /** One tick less; false once it is over. */
    fun tick() = --duration > 0
    override fun toString() = "$effect x $amplifier, $duration"
}

/** StatusEffects. */
object class_1294 {
    private fun effect(id: String, category: class_4081, color: Int) = class_2378.method_10230(class_2378.field_11159, class_2960(id), class_1291(category, color))
    val field_5909 = effect("slowness", class_4081.field_18272, 0x5A6C81)
    val field_5899 = effect("poison", class_4081.field_18272, 0x4E9331)
}

/** Potion. */
open class class_1842(vararg effects: class_1293) {
    private val effects = effects.toList()
    fun method_8049() = effects
    override fun toString() = class_2378.field_11143.method_10221(this)?.toString() ?: super.toString()
}

/** Potions. */
object class_1847 {
    val field_8991 = class_2378.method_10230(class_2378.field_11143, class_2960("water"), class_1842())
    val field_8999 = class_2378.method_10230(class_2378.field_11143, class_2960("awkward"), class_1842())
}

/** PotionUtil: a stack's potion, kept in its NBT. */
object class_1844 {
    fun method_8061(stack: class_1799, potion: class_1842) = stack.also {
        it.method_7948().method_10582("Potion", class_2378.field_11143.method_10221(potion).toString())
    }

    /**
     * Gives null for a stack without NBT or with an unregistered id, where the game gives the
     * empty potion; the list below also leaves out custom effects, which the game adds.
     */
    fun method_8063(stack: class_1799): class_1842? = stack.method_7969()?.let { class_2378.field_11143.method_10223(class_2960(it.method_10558("Potion"))) }
    fun method_8067(stack: class_1799): List<class_1293> = method_8063(stack)?.method_8049() ?: emptyList()
}

/** EnchantmentTarget and EquipmentSlot. */
enum class class_1886 { field_9069, field_9074, field_9082 }
enum class class_1304 { field_6173, field_6171 }

/** Enchantment. */
open class class_1887(private val rarity: class_1888, val target: class_1886, val slots: Array<class_1304>) {
    enum class class_1888 { field_9087, field_9090, field_9088, field_9091 }

    fun method_8186() = rarity
    open fun method_8187() = 1
    open fun method_8183() = 1
    open fun method_8180(other: class_1887) = this !== other
    fun method_8188(other: class_1887) = method_8180(other) && other.method_8180(this)
    open fun method_8189(user: class_1309, target: class_1297, level: Int) {}
    override fun toString() = class_2378.field_11160.method_10221(this)?.toString() ?: super.toString()
}

/** Enchantments. */
object class_1893 {
    private fun enchantment(id: String, rarity: class_1887.class_1888, max: Int, target: class_1886) =
        class_2378.method_10230(class_2378.field_11160, class_2960(id), object : class_1887(rarity, target, arrayOf(class_1304.field_6173)) {
            override fun method_8183() = max
        })

    val field_9099 = enchantment("silk_touch", class_1887.class_1888.field_9091, 1, class_1886.field_9069)
    val field_9124 = enchantment("fire_aspect", class_1887.class_1888.field_9088, 2, class_1886.field_9074)
    val field_9130 = enchantment("fortune", class_1887.class_1888.field_9088, 3, class_1886.field_9069)
}

/** EnchantmentHelper: enchantments are kept in the stack's NBT. */
object class_1890 {
    /**
     * Levels sit in a compound keyed by id, one level per id; the game keeps a list of entries,
     * each with id and lvl.
     */
    fun method_8225(enchantment: class_1887, stack: class_1799): Int =
        stack.method_7969()?.method_10562("Enchantments")?.method_10550(class_2378.field_11160.method_10221(enchantment).toString()) ?: 0

    fun method_8210(user: class_1309, target: class_1297) {
        val enchantments = user.method_6047().method_7969()?.method_10562("Enchantments") ?: return
        enchantments.method_10541().forEach { id ->
            class_2378.field_11160.method_10223(class_2960(id))?.method_8189(user, target, enchantments.method_10550(id))
        }
    }
}

/** ItemStack.addEnchantment. */
fun class_1799.method_7978(enchantment: class_1887, level: Int) {
    val enchantments = method_7948().method_10562("Enchantments")
    enchantments.method_10569(class_2378.field_11160.method_10221(enchantment).toString(), level)
    method_7948().method_10566("Enchantments", enchantments)
}

/** SoundEvent, SoundEvents, SoundCategory. */
class class_3414(private val id: class_2960) {
    fun method_14833() = id
    override fun toString() = id.toString()
}

object class_3417 {
    val field_14879 = class_3414(class_2960("entity.enderman.teleport"))
    val field_14627 = class_3414(class_2960("entity.experience_orb.pickup"))
}

enum class class_3419 { field_15250, field_15245, field_15248, field_15254 }
