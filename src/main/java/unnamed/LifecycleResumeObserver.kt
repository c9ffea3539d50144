package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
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
) : to {
    override fun a(source: LifecycleOwner, event: Lifecycle.a) {
        if (event == Lifecycle.a.d(minState)) {
            lifecycle.b(this)
            continuation.resumeWith(
                kotlin.runCatching {
                    function()
                }
            )
        } else if (event == Lifecycle.a.ON_DESTROY) {
            lifecycle.b(this)
            // The suspended caller receives this as a thrown LifecycleDestroyedException.
            continuation.resumeWithException(LifecycleDestroyedException())
        }
    }
}
