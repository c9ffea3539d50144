package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Holder for both the Executor and the Handler in use.
 */
public abstract class ExecutorHandler {

    /**
     * Factory method for creating an executor/handler instance
     * @param executor
     *            in use
     * @param handler
     *            in use
     * @return new instance of the ExecutorHandler class
     */
    public static ExecutorHandler create(final Executor executor,
            final Handler handler) {
        // Both arguments are handed to ExecutorHandlerImpl as given; no null check is made here.
        return new ExecutorHandlerImpl(executor, handler);
    }

    /**
     * Retrieves the Handler in use
     * @return Handler instance
     */
    public abstract Handler getHandler();

    /**
     * Retrieves the Executor in use
     * @return Executor instance
     */
    public abstract Executor getExecutor();

}
