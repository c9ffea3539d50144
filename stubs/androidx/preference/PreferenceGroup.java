// Stand-in for androidx.preference.PreferenceGroup (AndroidX Preference): the container behind
// PreferenceScreen and PreferenceCategory.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;

/** A preference that holds other preferences, in order. */
public abstract class PreferenceGroup extends Preference {
    private final ArrayList<Preference> mPreferences = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addPreference(Preference preference) {
        if (mPreferences.contains(preference)) {
            return true;
        }
        if (preference.mParent != null) {
            preference.mParent.removePreference(preference);
        }
        // Unlike the AndroidX class, this stub only appends and sets the parent; it does not place
        // the preference by its order or attach it to the group's PreferenceManager.
        mPreferences.add(preference);
        preference.mParent = this;
        return true;
    }

    public boolean removePreference(Preference preference) {
        boolean removed = mPreferences.remove(preference);
        if (removed) {
            preference.mParent = null;
        }
        return removed;
    }

    public void removeAll() {
        for (Preference preference : mPreferences) {
            preference.mParent = null;
        }
        mPreferences.clear();
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    /** This group or the nearest nested preference with the key. */
    public Preference findPreference(CharSequence key) {
        if (key == null) {
            throw new IllegalArgumentException("Key cannot be null");
        }
        if (TextUtils.equals(getKey(), key)) {
            return this;
        }
        for (Preference preference : mPreferences) {
            if (TextUtils.equals(preference.getKey(), key)) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
