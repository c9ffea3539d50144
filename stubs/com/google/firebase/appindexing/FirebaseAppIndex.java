// Stand-in for com.google.firebase.appindexing.FirebaseAppIndex (Firebase App Indexing): only the members this app calls.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's on-device index (Firebase App Indexing's index): entries are kept by url in this
 * process. Each call answers with a task that has already succeeded.
 */
public final class FirebaseAppIndex {
    private static FirebaseAppIndex instance;

    private final Map<String, Indexable> entries = new LinkedHashMap<>();

    private FirebaseAppIndex() {
    }

    /** The index of the app the context belongs to. */
    public static synchronized FirebaseAppIndex getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    /** Adds or replaces the given entries, keyed by their url. */
    public Task<Void> update(Indexable... indexables) {
        synchronized (entries) {
            for (Indexable indexable : indexables) {
                entries.put(indexable.url, indexable);
            }
        }
        return done();
    }

    /** Removes the entries with the given urls. */
    public Task<Void> remove(String... urls) {
        synchronized (entries) {
            for (String url : urls) {
                entries.remove(url);
            }
        }
        return done();
    }

    /** Removes every entry. */
    public Task<Void> removeAll() {
        synchronized (entries) {
            entries.clear();
        }
        return done();
    }

    private static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
