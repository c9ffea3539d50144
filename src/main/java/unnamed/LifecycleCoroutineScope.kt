/*
 * Gives each Lifecycle a single coroutine scope built on a SupervisorJob and the immediate main
 * dispatcher, so one failing child does not cancel the others. The first caller creates and
 * registers the scope; later callers get the stored one.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Lifecycle.coroutineScope: LifecycleScope
    get() {
        while (true) {
            val existing = internalScopeRef.get() as LifecycleScope?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            // The compare-and-set admits only one new scope; a caller that loses the race discards
            // its own scope and loops to read the winner's.
            if (internalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }
