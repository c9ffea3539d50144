/*
 * Lazily creates one shared executor and hands it out.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command on the calling thread.
 */
final class DirectExecutor implements Executor {
    /**
     * Being volatile lets the double-checked creation in getInstance publish a fully built object
     * to other threads.
     */
    private static volatile DirectExecutor instance;

    static Executor getInstance() {

        if (instance != null) {
            return instance;
        }

        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor();
            }
        }
        return instance;

    }


    @Override
    public void execute(Runnable command) {
        command.run();
    }


}
