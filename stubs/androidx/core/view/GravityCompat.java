// Stand-in for androidx.core.view.GravityCompat (AndroidX Core): only the members this app calls.
package androidx.core.view;

import android.view.Gravity;

/** Start/end gravity constants, resolved by layout direction. */
public final class GravityCompat {
    public static final int START = Gravity.START;
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
