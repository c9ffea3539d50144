package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appindexing.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Records user actions on indexed content (Firebase App Indexing's user actions). Actions are
 * kept in this process; each call answers with a task that has already succeeded.
 */
public final class egx {
    private static egx instance;

    private final List<Action> actions = new ArrayList<>();

    private egx() {
    }

    /** The recorder of the app the context belongs to. */
    public static synchronized egx eS(Context context) {
        if (instance == null) {
            instance = new egx();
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
