// Stand-in for Minecraft's positions, vectors, boxes, directions, rotations and random source,
// under their intermediary names.
package net.minecraft

import kotlin.math.floor
import kotlin.math.sqrt

/** BlockPos. */
data class class_2338(private val x: Int, private val y: Int, private val z: Int) {
    constructor(x: Double, y: Double, z: Double) : this(floor(x).toInt(), floor(y).toInt(), floor(z).toInt())

    fun method_10263() = x
    fun method_10264() = y
    fun method_10260() = z
    fun method_10069(dx: Int, dy: Int, dz: Int) = class_2338(x + dx, y + dy, z + dz)
    fun method_10093(direction: class_2350) = method_10069(direction.method_10148(), direction.method_10164(), direction.method_10165())
    fun method_10084() = method_10069(0, 1, 0)
    fun method_10074() = method_10069(0, -1, 0)
    /**
     * Returns this same position, unlike Minecraft, whose mutableCopy gives a new mutable
     * position.
     */
    fun method_25503() = this
    fun method_10062() = this

    companion object {
        /**
         * Builds a fresh position for each step, unlike Minecraft, which hands out one mutable
         * position that it changes in place.
         */
        fun method_10094(x1: Int, y1: Int, z1: Int, x2: Int, y2: Int, z2: Int): Iterable<class_2338> =
            (x1..x2).flatMap { x -> (y1..y2).flatMap { y -> (z1..z2).map { z -> class_2338(x, y, z) } } }
    }
}

/** Vec3d. */
data class class_243(@JvmField val field_1352: Double, @JvmField val field_1351: Double, @JvmField val field_1350: Double) {
    fun method_1033() = sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350)
    fun method_1029() = method_1033().let { if (it < 1e-4) class_243(0.0, 0.0, 0.0) else class_243(field_1352 / it, field_1351 / it, field_1350 / it) }
    fun method_1026(o: class_243) = field_1352 * o.field_1352 + field_1351 * o.field_1351 + field_1350 * o.field_1350
    fun method_1020(o: class_243) = class_243(field_1352 - o.field_1352, field_1351 - o.field_1351, field_1350 - o.field_1350)

    companion object {
        fun method_24457(rgb: Int) = class_243((rgb shr 16 and 255) / 255.0, (rgb shr 8 and 255) / 255.0, (rgb and 255) / 255.0)
    }
}

/** Vec3f. */
data class class_1160(private val x: Float, private val y: Float, private val z: Float) {
    constructor(v: class_243) : this(v.field_1352.toFloat(), v.field_1351.toFloat(), v.field_1350.toFloat())

    fun method_4943() = x
    fun method_4945() = y
    fun method_4947() = z
}

/** Box. */
data class class_238(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double) {
    constructor(pos: class_2338) : this(pos.method_10263().toDouble(), pos.method_10264().toDouble(), pos.method_10260().toDouble(),
        pos.method_10263() + 1.0, pos.method_10264() + 1.0, pos.method_10260() + 1.0)

    fun method_1014(d: Double) = class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d)
    /**
     * Both ends of each range count here, unlike Minecraft, which takes a point on a max face as
     * outside.
     */
    fun method_1006(v: class_243) = v.field_1352 in minX..maxX && v.field_1351 in minY..maxY && v.field_1350 in minZ..maxZ
    fun method_994(o: class_238) = minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ

    companion object {
        fun method_30048(center: class_243, dx: Double, dy: Double, dz: Double) = class_238(
            center.field_1352 - dx / 2, center.field_1351 - dy / 2, center.field_1350 - dz / 2,
            center.field_1352 + dx / 2, center.field_1351 + dy / 2, center.field_1350 + dz / 2)
    }
}

/** Direction, in the host's order. */
enum class class_2350(private val dx: Int, private val dy: Int, private val dz: Int) {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    fun method_10148() = dx
    fun method_10164() = dy
    fun method_10165() = dz
    fun method_10153() = values().first { it.dx == -dx && it.dy == -dy && it.dz == -dz }
    fun method_10166() = when { dx != 0 -> class_2351.field_11048; dy != 0 -> class_2351.field_11052; else -> class_2351.field_11051 }
    /** Clockwise seen from above: north, east, south, west. */
    fun method_10170() = when (this) { field_11043 -> field_11034; field_11034 -> field_11035; field_11035 -> field_11039; field_11039 -> field_11043; else -> this }
    /**
     * Up and down come back as their opposites here, unlike Minecraft, which throws for a vertical
     * direction.
     */
    fun method_10160() = method_10153().method_10170()

    /** Axis. */
    enum class class_2351 { field_11048, field_11052, field_11051 }

    companion object {
        /** The horizontal direction a yaw looks at: 0 is south, 90 west. */
        fun method_10150(yaw: Double) = listOf(field_11035, field_11039, field_11043, field_11034)[floor(yaw / 90.0 + 0.5).toInt() and 3]
    }
}

/** BlockRotation. */
enum class class_2470(private val quarters: Int) {
    field_11467(0), field_11463(1), field_11464(2), field_11465(3);

    fun method_10503(direction: class_2350): class_2350 {
        var d = direction
        repeat(quarters) { d = d.method_10170() }
        return d
    }
}

/** BlockMirror. */
enum class class_2415 {
    field_11302, field_11300, field_11301;

    fun method_10345(direction: class_2350): class_2470 = when {
        this == field_11300 && direction.method_10166() == class_2350.class_2351.field_11051 -> class_2470.field_11464
        this == field_11301 && direction.method_10166() == class_2350.class_2351.field_11048 -> class_2470.field_11464
        else -> class_2470.field_11467
    }
}

/** Random (a java.util.Random under the host's names). */
open class class_5819(seed: Long = System.nanoTime()) : java.util.Random(seed) {
    fun method_43048(bound: Int) = nextInt(bound)
    fun method_43057() = nextFloat()
}

/** VoxelShape: a plain box in block units. */
data class class_265(val box: class_238)

/** ShapeContext. */
interface class_3726

/** EntityAnchorArgumentType. */
object class_2183 {
    enum class class_2184 { field_9853, field_9851 }
}
