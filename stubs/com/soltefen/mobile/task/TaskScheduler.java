// Stand-in for com.soltefen.mobile.task.TaskScheduler (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.task;

import com.soltefen.mobile.error.TaskException;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs the agent's background tasks on one worker thread. */
public class TaskScheduler {

    public enum TaskType {
        Custom,
        Upload,
        Config
    }

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public void schedule(Runnable task, TaskType type, boolean repeat, long delayMs) throws TaskException {
        try {
            executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
        } catch (RuntimeException e) {
            throw new TaskException(e);
        }
    }
}
