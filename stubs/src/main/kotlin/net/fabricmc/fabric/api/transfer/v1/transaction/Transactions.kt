// Stand-in for Fabric API's transfer transactions: participants snapshot their state when a
// transaction first touches them, get it back on abort, and hear the final commit.
package net.fabricmc.fabric.api.transfer.v1.transaction

interface TransactionContext {
    fun addCloseCallback(callback: (Boolean) -> Unit)
}

class Transaction private constructor() : TransactionContext, AutoCloseable {
    private val callbacks = mutableListOf<(Boolean) -> Unit>()
    private var committed = false
    private var closed = false

    override fun addCloseCallback(callback: (Boolean) -> Unit) { callbacks += callback }
    /**
     * Committing an already closed transaction only sets the flag here, and a repeat abort does
     * nothing; Fabric throws IllegalStateException for both.
     */
    fun commit() { committed = true; close() }
    fun abort() = close()
    override fun close() {
        if (closed) return
        closed = true
        callbacks.forEach { it(committed) }
    }

    companion object {
        fun openOuter() = Transaction()
    }
}

abstract class SnapshotParticipant<T> {
    private val touched = HashSet<TransactionContext>()

    protected abstract fun createSnapshot(): T
    protected abstract fun readSnapshot(snapshot: T)
    protected open fun onFinalCommit() {}

    fun updateSnapshots(transaction: TransactionContext) {
        if (!touched.add(transaction)) return
        val snapshot = createSnapshot()
        transaction.addCloseCallback { committed ->
            touched.remove(transaction)
            if (committed) onFinalCommit() else readSnapshot(snapshot)
        }
    }
}
