package coroutines.loop

import kotlinx.coroutines.CoroutineDispatcher

internal abstract class EventLoop : CoroutineDispatcher() {

    /**
     * Use counter; unconfined uses are counted in the upper 32 bits.
     */
    private var useCount = 0L

    /**
     * Set by a non-unconfined use; the loop shuts down once [useCount] drops to zero.
     */
    private var shutdownRequested = false

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) (1L shl 32) else 1L
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount() {
        // Removes one unconfined use. Shutdown runs only once the total is at or below zero and a
        // non-unconfined use was recorded.
        useCount -= (1L shl 32)
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    /**
     * Created on first enqueue.
     */
    private var taskQueue: ArrayDeque<Runnable>? = null

    fun enqueue(task: Runnable) {
        val queue = taskQueue ?: ArrayDeque<Runnable>().also {
            taskQueue = it
        }
        queue.addLast(task)
    }

    /**
     * Runs at most one task on the calling thread; false means nothing is queued.
     */
    fun processNextTask(): Boolean {
        // if null - queue is empty
        val task = taskQueue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}

}
