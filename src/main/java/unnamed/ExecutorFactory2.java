/*
 * Static entry points that hand out executors, each by delegating to a holder class or by building
 * a wrapper.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory2 {

    public static ScheduledExecutorService backgroundScheduledExecutor() {
        return MainSchedulerHolder.getMainScheduler();
    }

    public static Executor backgroundExecutor() {
        return CameraXExecutor.getSharedExecutor();
    }

    /**
     * Returns an executor that runs every command directly in the calling thread.
     */
    public static Executor directExecutor() {
        return DirectExecutor.getInstance();
    }

    /**
     * Wraps the given executor in a new SequentialExecutor on every call; nothing is cached here.
     */
    public static Executor sequentialExecutor(Executor backgroundExecutor) {
        return new SequentialExecutor(backgroundExecutor);
    }


    /**
     * Builds a new service for the given Handler on every call.
     */
    public static ScheduledExecutorService handlerScheduledExecutor(Handler handler) {
        return new HandlerScheduledExecutorService(handler);
    }

    public static Executor uiExecutor() {
        return UiExecutors.getInstance();
    }

}
