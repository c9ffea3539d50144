// Stand-in for com.soltefen.mobile.task.executor.ExecutorProvider (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.task.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public Executor getExecutor() {
        return executor;
    }
}
