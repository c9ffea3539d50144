/*
 * Removes itself before resuming the continuation, so a later lifecycle event cannot resume it a
 * second time.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the result of [function] once [minState] is reached, or with a
 * [LifecycleDestroyedException] if the lifecycle is destroyed first.
 */
class LifecycleResumeObserver<T>(
    val continuation: CancellableContinuation<T>,
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val function: () -> T
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // upTo maps a state to the event that reaches it, so STARTED matches ON_START and RESUMED
        // matches ON_RESUME; for INITIALIZED or DESTROYED it gives null, and then only the destroy
        // branch can resume.
        if (event == Lifecycle.Event.upTo(minState)) {
            lifecycle.removeObserver(this)
            // runCatching turns an exception thrown by function into a failed result, so the
            // waiting coroutine receives it instead of the lifecycle callback.
            continuation.resumeWith(
                kotlin.runCatching {
                    function()
                }
            )
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWithException(LifecycleDestroyedException())
        }
    }
}
