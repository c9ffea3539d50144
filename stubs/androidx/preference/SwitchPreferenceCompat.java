// Stand-in for androidx.preference.SwitchPreferenceCompat (AndroidX Preference): only the members
// this app calls.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** An on/off preference; a tap flips it when the change listener agrees. */
public class SwitchPreferenceCompat extends Preference {
    private boolean mChecked;

    public SwitchPreferenceCompat(Context context) {
        this(context, null);
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the state and writes it to the data store. */
    public void setChecked(boolean checked) {
        mChecked = checked;
        persistBoolean(checked);
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    protected void onClick() {
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }
}
