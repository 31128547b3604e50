// Stand-in for Minecraft's identifiers, registry keys, registries, texts, formatting and small
// helpers, under their intermediary names. Plain behaviour only: nothing is rendered or sent.
package net.minecraft

/** Identifier. */
data class class_2960(private val namespace: String, private val path: String) {
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))

    fun method_12836() = namespace
    fun method_12832() = path
    override fun toString() = "$namespace:$path"
}

/** RegistryKey. */
data class class_5321<T>(private val registry: class_2960, private val value: class_2960) {
    fun method_29177() = value
    override fun toString() = "ResourceKey[$registry / $value]"

    companion object {
        fun <T> method_29179(registry: class_5321<out class_2378<T>>, value: class_2960) = class_5321<T>(registry.value, value)
    }
}

/** Registry: ids and values, each id once. */
open class class_2378<T>(val name: String) : Iterable<T> {
    private val byId = LinkedHashMap<class_2960, T>()
    private val ids = HashMap<T, class_2960>()

    fun method_10221(value: T): class_2960? = ids[value]
    fun method_10223(id: class_2960): T? = byId[id]
    fun method_10235(): Set<class_2960> = byId.keys
    override fun iterator() = byId.values.iterator()

    companion object {
        @JvmField val field_11142 = class_2378<class_1792>("item")
        @JvmField val field_11146 = class_2378<class_2248>("block")
        @JvmField val field_11137 = class_2378<class_2591<*>>("block_entity_type")
        @JvmField val field_11160 = class_2378<class_1887>("enchantment")
        @JvmField val field_11159 = class_2378<class_1291>("mob_effect")
        @JvmField val field_11143 = class_2378<class_1842>("potion")
        @JvmField val field_17429 = class_2378<class_3917<*>>("menu")
        @JvmField val field_25298 = class_5321<class_2378<class_1937>>(class_2960("root"), class_2960("dimension"))
        @JvmField val REGISTRIES = listOf(field_11142, field_11146, field_11137, field_11160, field_11159, field_11143, field_17429)

        @JvmStatic
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T): T {
            check(id !in registry.byId) { "$id is already registered in ${registry.name}" }
            registry.byId[id] = value
            registry.ids[value] = id
            return value
        }
    }
}

/** SharedConstants: the game version. */
object class_155 {
    class Version(val name: String?)

    fun method_16673() = Version("1.19.2")
}

/** MathHelper. */
object class_3532 {
    fun method_15340(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}

/** Formatting. */
enum class class_124(val code: Char) {
    field_1080('7'), field_1061('c'), field_1054('e'), field_1056('o'), field_1067('l'), field_1068('f');
}

/** Text: a string plus its formatting. */
interface class_2561 {
    val string: String
    val formatting: List<class_124>

    companion object {
        fun method_30163(text: String): class_2561 = class_5250(text)
        fun method_43470(text: String) = class_5250(text)
        fun method_43471(key: String) = class_5250(key, translatable = true)
    }
}

/** MutableText. A translatable text keeps its key as its string: there are no language files. */
open class class_5250(override val string: String, val translatable: Boolean = false) : class_2561 {
    override val formatting = mutableListOf<class_124>()

    fun method_27692(formatting: class_124): class_5250 = apply { this.formatting += formatting }
    override fun toString() = string

    companion object {
        fun method_43477(content: class_2561) = class_5250(content.string, (content as? class_5250)?.translatable ?: false)
    }
}

/** LiteralText (literal text content). */
class class_2585(text: String) : class_5250(text)

/** TranslatableText (translatable text content). */
class class_2588(key: String) : class_5250(key, translatable = true)

/** Texts. */
object class_2564 {
    fun method_37112(texts: Collection<class_2561>, separator: class_2561) =
        class_5250(texts.joinToString(separator.string) { it.string })
}

/** PacketByteBuf: values written in order and read back in the same order. */
class class_2540 {
    private val values = ArrayDeque<Any>()

    fun writeLong(value: Long) = apply { values.addLast(value) }
    fun readLong() = values.removeFirst() as Long
    fun method_10807(pos: class_2338) = apply { values.addLast(pos) }
    fun method_10811() = values.removeFirst() as class_2338
}

/** DustParticleEffect: a colour and a scale. */
data class class_2390(val color: class_1160, val scale: Float)
