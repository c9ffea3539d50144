/*
 * Wraps a private SharedPreferences file named by storageName. Each key is hashed with Md5Digest
 * before any read, write or lookup, so only this class's methods find the values it stores.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives key-value storage access.
 */
public class PreferenceStore2 {

    public final SharedPreferences preferences;

    public PreferenceStore2(final Context context, final String storageName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(storageName, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public int getInt(final String key, final int defaultValue) {
        // An empty key, as judged by StringUtils2.isEmpty, returns defaultValue without touching
        // storage; the other getters do the same.
        if (StringUtils2.isEmpty(key)) {
            return defaultValue;
        }

        return preferences.getInt(toKey(key), defaultValue);
    }

    public long getLong(final String key, final long defaultValue) {
        if (StringUtils2.isEmpty(key)) {
            return defaultValue;
        }

        return preferences.getLong(toKey(key), defaultValue);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        if (StringUtils2.isEmpty(key)) {
            return defaultValue;
        }

        return preferences.getBoolean(toKey(key), defaultValue);
    }

    public String getString(final String key, final String defaultValue) {
        if (StringUtils2.isEmpty(key)) {
            return defaultValue;
        }

        return preferences.getString(toKey(key), defaultValue);
    }

    public void putInt(final String key, final int value) {
        // An empty key makes this a no-op; the other put methods behave the same way.
        if (StringUtils2.isEmpty(key)) {
            return;
        }

        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(toKey(key), value);
        // apply() updates the in-memory values right away and writes to disk asynchronously, so a
        // read after this call sees the new value.
        editor.apply();
    }

    public void putLong(final String key, final long value) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }

        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(toKey(key), value);
        editor.apply();
    }

    public void putString(final String key, final String value) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }

        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(toKey(key), value);
        editor.apply();
    }

    public void remove(final String key) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(toKey(key));
        editor.apply();
    }

    public void putBoolean(final String key, final boolean value) {
        if (StringUtils2.isEmpty(key)) {
            return;
        }

        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(toKey(key), value);
        editor.apply();
    }

    public void registerListener(final SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public boolean contains(final String key) {
        // Returns false for an empty key and, for any other key, looks up its hashed form.
        return !StringUtils2.isEmpty(key) && preferences.contains(toKey(key));
    }

    /**
     * Raw keys never reach SharedPreferences; code that reads getPreferences() directly must hash
     * its keys the same way to match.
     */
    public static String toKey(String key) {
        return new Md5Digest(key).getHash();
    }
}
