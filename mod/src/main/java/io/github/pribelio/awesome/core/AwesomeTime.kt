package io.github.pribelio.awesome.core

object AwesomeTime {

    const val ticksPerSecond = 20
    const val ticksPerInGameHour = 1000

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }
}
