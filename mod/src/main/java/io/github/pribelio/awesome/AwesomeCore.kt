/*
 * Runs startup in order: touching Awesome forces its initialization, then AwesomeTime, then
 * Dimensions only when the loaded config enables travels.
 */
package io.github.pribelio.awesome

import io.github.pribelio.awesome.core.AwesomeTime
import io.github.pribelio.awesome.custom.Dimensions

object AwesomeCore {

    operator fun invoke() {
        Awesome.invoke()
        AwesomeTime.invoke()
        if (Awesome.CONFIG.travels) {
            Dimensions.invoke()
        }
    }
}
