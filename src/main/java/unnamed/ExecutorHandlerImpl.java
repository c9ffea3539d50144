/*
 * Holds an executor and a handler given at construction and returns each unchanged from its
 * getter, so ExecutorHandler always hands out the same pair.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

final class ExecutorHandlerImpl extends ExecutorHandler {
    private final Executor executor;
    private final Handler handler;

    ExecutorHandlerImpl(Executor executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }
}
