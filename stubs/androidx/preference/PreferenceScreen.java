// Stand-in for androidx.preference.PreferenceScreen (AndroidX Preference): only the members this
// app calls.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** The top of a settings hierarchy. */
public final class PreferenceScreen extends PreferenceGroup {

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
