// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity): only the members this app calls.
package androidx.activity.result;

/** Receives the parsed result of a launched request. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
