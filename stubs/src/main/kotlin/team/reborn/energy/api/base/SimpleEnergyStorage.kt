// Stand-in for Team Reborn Energy's simple storage: an amount up to a capacity, moved at most
// maxInsert / maxExtract at a time inside a transaction.
package team.reborn.energy.api.base

import net.fabricmc.fabric.api.transfer.v1.transaction.SnapshotParticipant
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext
import team.reborn.energy.api.EnergyStorage

open class SimpleEnergyStorage(private val capacity: Long, private val maxInsert: Long, private val maxExtract: Long) : SnapshotParticipant<Long>(), EnergyStorage {
    @JvmField var amount = 0L

    override fun getAmount() = amount
    override fun getCapacity() = capacity
    override fun createSnapshot() = amount
    override fun readSnapshot(snapshot: Long) { amount = snapshot }

    override fun insert(maxAmount: Long, transaction: TransactionContext): Long {
        val inserted = minOf(maxAmount, maxInsert, capacity - amount)
        if (inserted > 0) { updateSnapshots(transaction); amount += inserted }
        return inserted
    }

    override fun extract(maxAmount: Long, transaction: TransactionContext): Long {
        val extracted = minOf(maxAmount, maxExtract, amount)
        if (extracted > 0) { updateSnapshots(transaction); amount -= extracted }
        return extracted
    }
}
