/*
 * Drives a LifecycleBinding from lifecycle callbacks, going by the lifecycle's current state
 * rather than by the event received. Once the lifecycle is destroyed it cancels the job and
 * finishes the binding; below the binding's minState it pauses the binding's dispatcher; otherwise
 * it resumes it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleBindingObserver(
    private val binding: LifecycleBinding,
    // Kept so that we can cancel it as soon as the lifecycle is destroyed.
    private val job: Job
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            source.lifecycle.currentState == Lifecycle.State.DESTROYED -> {
                job.cancel()
                binding.finish()
            }
            // Lifecycle states are ordered, so with minState STARTED a CREATED lifecycle pauses
            // the dispatcher while STARTED or RESUMED resumes it.
            source.lifecycle.currentState < binding.minState -> {
                binding.dispatcher.pause()
            }
            else -> {
                binding.dispatcher.resume()
            }
        }
    }
}
