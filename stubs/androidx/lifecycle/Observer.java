// Stand-in for androidx.lifecycle.Observer (AndroidX Lifecycle LiveData): only the members this app calls.
package androidx.lifecycle;

/** Receives each new value of a LiveData. */
public interface Observer<T> {
    void onChanged(T t);
}
