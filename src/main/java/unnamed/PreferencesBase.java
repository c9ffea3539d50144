/*
 * PreferencesRepository backed by the SharedPreferences given to the constructor: reads return the
 * caller's default when the key is absent, and each write or removal opens its own editor and ends
 * with apply(), which updates memory at once and writes to disk asynchronously.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cybemex.mobilefirst.core.models.PreferencesRepository;

/**
 * PreferencesRepository over a SharedPreferences file: strings and booleans are read with a
 * default and written at once with apply().
 */
public class PreferencesBase implements PreferencesRepository {

    protected final SharedPreferences preferences;

    public PreferencesBase(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String read(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public boolean read(String key, boolean defValue) {
        // As with SharedPreferences, a key holding a string here throws ClassCastException rather
        // than returning the default.
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
