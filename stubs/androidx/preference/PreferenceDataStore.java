// Stand-in for androidx.preference.PreferenceDataStore (AndroidX Preference): only the members this
// app and the other preference stand-ins call.
package androidx.preference;

/** Where preferences keep their values when not in the default shared preferences. */
public abstract class PreferenceDataStore {

    public void putString(String key, String value) {
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    public void putBoolean(String key, boolean value) {
        throw new UnsupportedOperationException("Not implemented on this data store");
    }

    public String getString(String key, String defValue) {
        return defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return defValue;
    }
}
