package io.github.pribelio.awesome.custom

import net.minecraft.class_1297
import net.minecraft.class_1937
import net.minecraft.class_2378
import net.minecraft.class_2487
import net.minecraft.class_2960
import net.minecraft.class_5321
import java.util.Locale

/**
 * A place in a world, as a teleport takes it; one built from block coordinates stands at the
 * centre of that block.
 */
data class Location(
    val key: class_5321<class_1937>,
    val x: Double,
    val y: Double,
    val z: Double,
    val yaw: Float = 0f,
    val pitch: Float = 0f,
) {
    constructor(key: class_5321<class_1937>, x: Int, y: Int, z: Int, yaw: Float = 0f, pitch: Float = 0f) :
        this(key, x + 0.5, y.toDouble(), z + 0.5, yaw, pitch)

    /**
     * Null when a teleport could not take it: a coordinate that is not finite, or a height
     * outside the world's.
     */
    fun safe(): Location? = takeIf { listOf(x, y, z).all { it.isFinite() } && y >= MIN_Y && y < MAX_Y }

    override fun toString() = String.format(Locale.ROOT, "%.1f, %.1f, %.1f in %s", x, y, z, key.method_29177())

    companion object {
        private const val MIN_Y = -64
        private const val MAX_Y = 320

        /**
         * Stores where the entity now stands under the name, and returns it.
         */
        fun writeLocation(data: IEntityData, name: String): Location? {
            val entity = data as? class_1297 ?: return null
            val location = Location(entity.field_6002.method_27983(), entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455())
            data.data.method_10566(name, class_2487().apply {
                method_10582("world", location.key.method_29177().toString())
                method_10549("x", location.x)
                method_10549("y", location.y)
                method_10549("z", location.z)
                method_10548("yaw", location.yaw)
                method_10548("pitch", location.pitch)
            })
            return location
        }

        fun readLocation(nbt: class_2487, name: String): Location? {
            if (!nbt.method_10545(name)) return null
            val stored = nbt.method_10562(name)
            val key = class_5321.method_29179(class_2378.field_25298, class_2960(stored.method_10558("world")))
            return Location(key, stored.method_10574("x"), stored.method_10574("y"), stored.method_10574("z"), stored.method_10583("yaw"), stored.method_10583("pitch"))
        }

        fun clearLocation(nbt: class_2487, name: String) {
            nbt.method_10551(name)
        }
    }
}
