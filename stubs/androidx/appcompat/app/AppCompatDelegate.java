// Stand-in for androidx.appcompat.app.AppCompatDelegate (AndroidX AppCompat): only the members this app calls.
package androidx.appcompat.app;

/** Night-mode constants of AppCompat. */
public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    AppCompatDelegate() {
    }
}
