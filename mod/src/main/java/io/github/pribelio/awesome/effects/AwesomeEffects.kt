package io.github.pribelio.awesome.effects

object AwesomeEffects {

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }

    val magnetism = MagnetismEffect()
}
