// Stand-in for androidx.lifecycle.ViewModel (AndroidX Lifecycle ViewModel): only the members this app calls.
package androidx.lifecycle;

/** Screen data that outlives a configuration change; cleared when its store is cleared. */
public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
