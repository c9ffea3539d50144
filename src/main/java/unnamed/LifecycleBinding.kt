package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Ties a [PausableDispatcher] to a [Lifecycle]: the dispatcher is paused while the lifecycle is
 * below [minState] and finished once the lifecycle is destroyed.
 */
class LifecycleBinding private constructor(
    val minState: Lifecycle.State
) {
    internal lateinit var dispatcher: PausableDispatcher

    private lateinit var observer: LifecycleBindingObserver
    private lateinit var lifecycle: Lifecycle

    /**
     * Called on DESTROYED; afterwards queued tasks run even while the dispatcher is paused.
     */
    fun finish() {
        lifecycle.removeObserver(observer)
        dispatcher.finish()
    }
}
