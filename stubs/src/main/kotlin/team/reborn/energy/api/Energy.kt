// Stand-in for Team Reborn Energy: energy storages, found on block entities by side.
package team.reborn.energy.api

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext
import net.minecraft.class_2350

interface EnergyStorage {
    fun insert(maxAmount: Long, transaction: TransactionContext): Long
    fun extract(maxAmount: Long, transaction: TransactionContext): Long
    fun getAmount(): Long
    fun getCapacity(): Long

    companion object {
        @JvmField val SIDED = BlockApiLookup<EnergyStorage, class_2350?>()
    }
}
