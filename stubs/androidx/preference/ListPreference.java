// Stand-in for androidx.preference.ListPreference (AndroidX Preference): only the members this app
// calls.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/** A preference whose value is one of a list of entries. */
public class ListPreference extends Preference {
    private CharSequence[] mEntries;
    private CharSequence[] mEntryValues;
    private String mValue;

    public ListPreference(Context context) {
        this(context, null);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntries(CharSequence[] entries) {
        mEntries = entries;
    }

    public CharSequence[] getEntries() {
        return mEntries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        mEntryValues = entryValues;
    }

    public CharSequence[] getEntryValues() {
        return mEntryValues;
    }

    /** Keeps the chosen value and writes it to the data store. */
    public void setValue(String value) {
        mValue = value;
        persistString(value);
    }

    public String getValue() {
        return mValue != null ? mValue : getPersistedString(null);
    }
}
