// Stand-in for androidx.camera.core.impl.utils.futures.Futures (AndroidX CameraX internals): only
// the members this app's camera code calls. Guava's futures do the work.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.ResponseCallback;

/** Helpers for ListenableFuture. */
public final class Futures {

    private Futures() {
    }

    /** A future already done with the value. */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return com.google.common.util.concurrent.Futures.immediateFuture(value);
    }

    /** A future of all the results in order; a failed or cancelled input gives null there. */
    public static <V> ListenableFuture<List<V>> successfulAsList(Collection<? extends ListenableFuture<? extends V>> futures) {
        return com.google.common.util.concurrent.Futures.successfulAsList(futures);
    }

    /** Tells the callback, on the executor, how the future ends. */
    public static <V> void addCallback(ListenableFuture<V> future, final ResponseCallback<? super V> callback, Executor executor) {
        com.google.common.util.concurrent.Futures.addCallback(future, new FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        }, executor);
    }
}
