package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's on-device index (Firebase App Indexing's index): entries are kept by url in this
 * process. Each call answers with a task that has already succeeded.
 */
public final class egw {
    private static egw instance;

    private final Map<String, egy> entries = new LinkedHashMap<>();

    private egw() {
    }

    /** The index of the app the context belongs to. */
    public static synchronized egw eQ(Context context) {
        if (instance == null) {
            instance = new egw();
        }
        return instance;
    }

    /** Adds or replaces the given entries, keyed by their url. */
    public Task<Void> a(egy... indexables) {
        synchronized (entries) {
            for (egy indexable : indexables) {
                entries.put(indexable.url, indexable);
            }
        }
        return done();
    }

    /** Removes the entries with the given urls. */
    public Task<Void> v(String... urls) {
        synchronized (entries) {
            for (String url : urls) {
                entries.remove(url);
            }
        }
        return done();
    }

    /** Removes every entry. */
    public Task<Void> bnT() {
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
