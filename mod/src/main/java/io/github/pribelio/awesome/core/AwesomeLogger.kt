/*
 * Writes debug and warning messages through a JDK System.Logger named by the mod id.
 */
package io.github.pribelio.awesome.core

import io.github.pribelio.awesome.Awesome

object AwesomeLogger {

    private val logger = System.getLogger(Awesome.ID)

    fun debug(message: String) = logger.log(System.Logger.Level.DEBUG, message)

    fun warn(message: String) = logger.log(System.Logger.Level.WARNING, message)
}
