/*
 * Factory2 whose get() returns the ExecutorService from ComponentFactory2.provideExecutorService,
 * wrapped by Preconditions2.checkNotNullProvided.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Factory for the {@link ExecutorService}; {@link #create()} hands out a shared instance of this factory.
 */
public final class ExecutorServiceFactory implements Factory2 {

    @Override
    public Object get() {
        return provideExecutorService();
    }

    public static ExecutorServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ExecutorService createExecutorService() {
        return Preconditions2.checkNotNullProvided(ComponentFactory2.provideExecutorService());
    }

    public ExecutorService provideExecutorService() {
        return createExecutorService();
    }

    /**
     * Nested holder class. The JVM runs its initializer on the first create() call, so exactly one
     * factory instance is built, even when several threads call create() at once.
     */
    public static final class InstanceHolder {
        public static final ExecutorServiceFactory instance = new ExecutorServiceFactory();

        public static ExecutorServiceFactory getInstance() {
            return instance;
        }
    }
}
