// Stand-in for androidx.lifecycle.LifecycleDestroyedException (AndroidX Lifecycle runtime-ktx): only the members this app calls.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;

/** Thrown into a coroutine waiting for a lifecycle state when the lifecycle is destroyed first. */
public final class LifecycleDestroyedException extends CancellationException {
    public LifecycleDestroyedException() {
        super();
    }
}
