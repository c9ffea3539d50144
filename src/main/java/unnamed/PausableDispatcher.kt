package unnamed

import java.util.ArrayDeque
import java.util.Queue

/**
 * A dispatcher that can be paused and resumed.
 *
 * Calling [resume] after a pause runs all queued tasks. Once finished, queued tasks run even
 * while paused, and resuming a paused dispatcher throws.
 */
class PausableDispatcher {
    private var paused = false
    /**
     * Blocks re-entrant drains when a running task calls resume or finish.
     */
    private var draining = false
    private var finished = false
    private var queue: Queue<Runnable> = ArrayDeque()

    fun pause() {
        paused = true
    }

    /**
     * Resume the dispatcher. If there are any queued tasks, they will be run.
     * Does nothing if the dispatcher is not paused.
     *
     * Throws [IllegalStateException] if this dispatcher has been [finish]ed.
     */
    fun resume() {
        if (!paused) return
        // Checked only after the paused test, so resuming an unpaused finished dispatcher silently
        // returns.
        check(!finished) { "Cannot resume a finished dispatcher" }
        // Un-pause before draining the queue.
        paused = false
        drainQueue()
    }

    /**
     * Permanently finish the dispatcher and run all queued tasks.
     */
    fun finish() {
        // Set before draining so canRun stays true even if a task pauses.
        finished = true
        drainQueue()
    }

    /**
     * Drains the queue of delayed tasks, re-checking each time if the dispatcher may run them.
     * Each task is pulled off the queue before it is run.
     */
    fun drainQueue() {
        // Don't do nested drains.
        if (draining) return
        // If a task throws, finally clears draining and the remaining tasks stay queued.
        try {
            draining = true
            while (!queue.isEmpty()) {
                // Re-checked each pass: a task calling pause stops the drain, leaving later tasks
                // queued.
                if (!canRun()) break
                val runnable = queue.poll()
                runnable?.run()
            }
        } finally {
            draining = false
        }
    }

    fun canRun(): Boolean {
        // Once finished, paused no longer matters.
        return finished || !paused
    }
}
