// Stand-in for com.google.firebase.appindexing.FirebaseUserActions (Firebase App Indexing): only the members this app calls.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Records user actions on indexed content (Firebase App Indexing's user actions). Actions are
 * kept in this process; each call answers with a task that has already succeeded.
 */
public final class FirebaseUserActions {
    private static FirebaseUserActions instance;

    private final List<Action> actions = new ArrayList<>();

    private FirebaseUserActions() {
    }

    /** The recorder of the app the context belongs to. */
    public static synchronized FirebaseUserActions getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    /** Records the action. */
    public Task<Void> a(Action action) {
        synchronized (actions) {
            actions.add(action);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
