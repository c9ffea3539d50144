// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX Activity): only the members this app calls.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a back press to the most recently added enabled callback (those tied to an owner only
 * while it is at least STARTED), or else runs the fallback.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<Entry> entries = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    public void addCallback(OnBackPressedCallback callback) {
        add(callback, null);
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Entry entry = add(callback, owner);
        // In AndroidX an owned callback is removed at ON_STOP and added again at ON_START, which
        // moves it to the top of the order. Here the entry keeps its first place and leaves the
        // list only at ON_DESTROY.
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                entries.remove(entry);
            }
        };
        lifecycle.addObserver(observer);
        callback.addRemover(() -> lifecycle.removeObserver(observer));
    }

    private Entry add(OnBackPressedCallback callback, LifecycleOwner owner) {
        Entry entry = new Entry(callback, owner);
        entries.add(entry);
        callback.addRemover(() -> entries.remove(entry));
        return entry;
    }

    public boolean hasEnabledCallbacks() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).active()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.active()) {
                e.callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    private static final class Entry {
        final OnBackPressedCallback callback;
        final LifecycleOwner owner;

        Entry(OnBackPressedCallback callback, LifecycleOwner owner) {
            this.callback = callback;
            this.owner = owner;
        }

        boolean active() {
            if (!callback.isEnabled()) {
                return false;
            }
            return owner == null
                    || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }
    }
}
