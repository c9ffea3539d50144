/*
 * Helpers for CameraX DeferrableSurface objects. collectSurfaceList merges each surface's pending
 * Surface future and completes one outer future with the list, with an empty list on failure, or
 * with a TimeoutException after timeoutMs. acquireAll raises the use count of all surfaces or of
 * none, and releaseAll lowers each count.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SurfaceUtils {

    /**
     * Takes getSurface() of each surface, in collection order, and resolves the results as one future. The
     * future fails with TimeoutException if not done within timeoutMs.
     */
    public static ListenableFuture<List<Surface>> collectSurfaceList(Collection<DeferrableSurface> collection, boolean allowNulls, long timeoutMs, Executor executor, ScheduledExecutorService scheduler) {
        // getSurface() runs right away, in collection order; the list holds those pending futures,
        // not Surface values.
        List list = new ArrayList();
        for (DeferrableSurface deferrableSurface : collection) {
            list.add(deferrableSurface.getSurface());
        }
        return FutureCompleters.getFuture((final FutureCompleters.Completer completer) -> SurfaceUtils.resolveSurfaceList(list, scheduler, executor, timeoutMs, allowNulls, completer));
    }

    private static Object resolveSurfaceList(List list, ScheduledExecutorService scheduledExecutorService, Executor executor, final long timeoutMs, final boolean allowNulls, final FutureCompleters.Completer completer) {
        // A failed or cancelled surface future puts null in its slot instead of failing the whole
        // list, so the list keeps its size and order.
        final ListenableFuture future = Futures.successfulAsList(list);
        // With timeoutMs 500, a check runs 500 ms later and fails the outer future only if the
        // merged future is still pending.
        final ScheduledFuture<?> scheduledFuture = scheduledExecutorService.schedule(() -> scheduleTimeout(executor, future, completer, timeoutMs), timeoutMs, TimeUnit.MILLISECONDS);
        // Cancelling the outer future cancels the merged future.
        completer.addCancellationListener(() -> cancelFuture(future), executor);
        Futures.addCallback(future, new ResponseCallback<List<Surface>>() {
            public void onFailure(Throwable throwable) {
                // The outer future gets an empty unmodifiable list, not the exception.
                completer.set(Collections.unmodifiableList(Collections.emptyList()));
                scheduledFuture.cancel(true);
            }

            public void onSuccess(List<Surface> list) {
                // Copied so that nulls can be removed: with allowNulls true, [s1, null, s2]
                // becomes [s1, s2]; with false, the nulls stay.
                ArrayList arrayList = new ArrayList(list);
                if (allowNulls) {
                    arrayList.removeAll(Collections.singleton(null));
                }
                completer.set(arrayList);
                scheduledFuture.cancel(true);
            }
        }, executor);
        return "surfaceList";
    }

    private static void scheduleTimeout(Executor executor, final ListenableFuture listenableFuture, final FutureCompleters.Completer completer, final long timeoutMs) {
        // Moves the work from the scheduler thread onto executor, the same executor the callback
        // runs on.
        executor.execute(() -> SurfaceUtils.failOnTimeout(listenableFuture, completer, timeoutMs));
    }

    private static void failOnTimeout(ListenableFuture listenableFuture, FutureCompleters.Completer completer, long timeoutMs) {
        if (!listenableFuture.isDone()) {
            completer.setException(new TimeoutException("Cannot complete surfaceList within " + timeoutMs));
            listenableFuture.cancel(true);
        }
    }

    private static void cancelFuture(ListenableFuture listenableFuture) {
        listenableFuture.cancel(true);
    }

    /**
     * All or nothing: on SurfaceClosedException, decrementUseCount() is called on the surfaces already passed
     * through incrementUseCount(), in reverse order, and the exception is rethrown. An empty list does nothing.
     */
    public static void acquireAll(List<DeferrableSurface> list) throws DeferrableSurface.SurfaceClosedException {
        // This guard is needed because the do-while reads list.get(0) before any size check.
        if (!list.isEmpty()) {
            int i = 0;
            try {
                do {
                    ((DeferrableSurface) list.get(i)).incrementUseCount();
                    // i goes up only after a successful increment. With three surfaces and a throw
                    // on the third, i is 2, and the rollback loop decrements surfaces 1 and then
                    // 0.
                    i++;
                } while (i < list.size());
            } catch (DeferrableSurface.SurfaceClosedException e) {
                // undo the surfaces acquired before the failure
                for (i--; i >= 0; i--) {
                    ((DeferrableSurface) list.get(i)).decrementUseCount();
                }
                throw e;
            }
        }
    }

    /**
     * Calls decrementUseCount() on each surface in list order. Unlike acquireAll, it has no rollback.
     */
    public static void releaseAll(List<DeferrableSurface> list) {
        for (DeferrableSurface surface : list) {
            surface.decrementUseCount();
        }
    }
}
