/*
 * Holds one instance of each of the six machines, built when this object first initializes. For
 * machines built on AwesomeMachine, construction registers the block, block entity type and
 * screen, so calling invoke early decides when those registrations happen.
 */
package io.github.pribelio.awesome.machines

import io.github.pribelio.awesome.machines.collector.Collector
import io.github.pribelio.awesome.machines.crafter.Crafter
import io.github.pribelio.awesome.machines.crusher.Crusher
import io.github.pribelio.awesome.machines.infuser.Infuser
import io.github.pribelio.awesome.machines.refinery.Refinery
import io.github.pribelio.awesome.machines.smelter.Smelter

object AwesomeMachines {

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }

    val collector = Collector()
    val crafter = Crafter()
    val crusher = Crusher()
    val infuser = Infuser()
    val refinery = Refinery()
    val smelter = Smelter()
}
