package io.github.pribelio.awesome.core

/**
 * In-game time: a day is 24 hours of 1000 ticks; ticks are those into the current hour.
 */
data class AwesomeClock(val days: Long, val hours: Int, val minutes: Int, val ticks: Int) {

    companion object {
        private const val HOURS = 24

        fun elapsed(ticks: Long): AwesomeClock {
            val hour = AwesomeTime.ticksPerInGameHour
            return AwesomeClock(
                ticks / (HOURS * hour),
                ((ticks / hour) % HOURS).toInt(),
                ((ticks % hour) * 60 / hour).toInt(),
                (ticks % hour).toInt(),
            )
        }
    }
}
