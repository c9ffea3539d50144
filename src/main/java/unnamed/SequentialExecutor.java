/*
 * execute adds the task to the queue and, when no drain is active, hands one drain to the
 * delegate. drain polls until the queue is empty, so tasks added meanwhile run in the same pass.
 * The draining flag, read and written only under the queue's lock, stops a second drain from
 * starting.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs the submitted tasks one after another, in submission order, on the given executor: at most
 * one task of this executor is running at any time, even if the delegate has many threads.
 */
final class SequentialExecutor implements Executor {

    private final Executor executor;
    private final Deque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(final Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        synchronized (queue) {
            queue.add(task);
            // A drain is already scheduled or running and will poll this task.
            if (draining) {
                return;
            }
            draining = true;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    drain();
                }
            });
        } catch (RejectedExecutionException e) {
            // The delegate refused the drain, so the task comes back out and the flag is cleared
            // so that a later execute can schedule again.
            synchronized (queue) {
                queue.remove(task);
                draining = false;
            }
            throw e;
        }
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                // The flag is cleared under the same lock as the empty check, so a concurrent
                // execute either sees it set and gets polled here, or sees it clear and schedules
                // a new drain.
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            // A RuntimeException is logged and the loop moves on, so tasks queued after the
            // failing one still run.
            try {
                next.run();
            } catch (RuntimeException e) {
                FileLogger.e("SequentialExecutor", "Exception while executing runnable " + next, e);
            }
        }
    }
}
