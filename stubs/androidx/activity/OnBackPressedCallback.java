// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX Activity): only the members this app calls.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/** A back-press handler; while enabled, it takes the back press instead of the default. */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    private final CopyOnWriteArrayList<Runnable> removers = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void remove() {
        for (Runnable r : removers) {
            r.run();
        }
        removers.clear();
    }

    public abstract void handleOnBackPressed();

    void addRemover(Runnable r) {
        removers.add(r);
    }
}
