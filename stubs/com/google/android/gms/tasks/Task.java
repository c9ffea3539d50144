// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): only the members this app calls.
// A Task is finished through TaskCompletionSource; listeners run on the main thread once it is
// finished (right away, posted, when added after that).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's Task is abstract, but this one is concrete with a package-private constructor and
 * is made only through TaskCompletionSource.
 */
public class Task<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    void complete(TResult value, Exception failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            post(runnable);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        post(runnable);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failed task throws a plain RuntimeException here, while the library throws
            // RuntimeExecutionException, a subclass, so a catch of that narrower type misses this
            // stub's failures.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    listener.onSuccess(result);
                }
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                Exception failure = getException();
                if (failure != null) {
                    listener.onFailure(failure);
                }
            }
        });
        return this;
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}
