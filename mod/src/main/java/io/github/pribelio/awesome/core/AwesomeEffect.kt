package io.github.pribelio.awesome.core

import net.minecraft.class_1291
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_2378
import net.minecraft.class_4081

/**
 * A status effect registered as awesome:<name>; subclasses act in invoke.
 */
sealed class AwesomeEffect(name: String, category: class_4081, color: Int) : class_1291(category, color) {

    init {
        class_2378.method_10230(class_2378.field_11159, AwesomeUtils.identifier(name), this)
    }

    /**
     * Acts once, when applied: from the instant hook, and from the per-tick hook as instant
     * effects do.
     */
    abstract class Instant(name: String, category: class_4081) : AwesomeEffect(name, category, 0) {
        override fun method_5561() = true

        override fun method_5552(duration: Int, amplifier: Int) = duration >= 1

        override fun method_5564(source: class_1297?, attacker: class_1297?, target: class_1309, amplifier: Int, proximity: Double) =
            invoke(source, attacker, target, amplifier, proximity)

        override fun method_5572(entity: class_1309, amplifier: Int) = invoke(null, null, entity, amplifier, 1.0)

        abstract fun invoke(source: class_1297?, attacker: class_1297?, target: class_1309, amplifier: Int, proximity: Double)
    }

    /**
     * Acts on every tick while it lasts.
     */
    abstract class Continuous(name: String, category: class_4081, color: Int) : AwesomeEffect(name, category, color) {
        override fun method_5552(duration: Int, amplifier: Int) = true

        override fun method_5572(entity: class_1309, amplifier: Int) = invoke(entity, amplifier)

        abstract fun invoke(entity: class_1309, amplifier: Int)
    }
}
