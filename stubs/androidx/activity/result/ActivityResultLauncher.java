// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity): only the members this app calls.
package androidx.activity.result;

/** Starts the request it was registered for. */
public abstract class ActivityResultLauncher<I> {
    public void launch(I input) {
        launch(input, null);
    }

    public abstract void launch(I input, android.os.Bundle options);

    public abstract void unregister();
}
