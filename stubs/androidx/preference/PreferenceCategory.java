// Stand-in for androidx.preference.PreferenceCategory (AndroidX Preference): only the members this
// app calls.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** A titled group of preferences; it is not itself enabled or tapped. */
public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context) {
        this(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
