/*
 * Adapts a ClientConfig to AndroidX PreferenceDataStore so preference screens read and write
 * through it. Every string key is turned into a ClientFlags value with valueOf before use, so keys
 * must match ClientFlags names. Only boolean and string access is overridden; other types fall
 * back to PreferenceDataStore's own behavior.
 */
package unnamed;

import androidx.preference.PreferenceDataStore;

public class PreferenceStore extends PreferenceDataStore {

    public ClientConfig preferences;

    public PreferenceStore(ClientConfig preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(ClientFlags.valueOf(key), defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(ClientFlags.valueOf(key), defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.putBoolean(ClientFlags.valueOf(key), value);
    }

    @Override
    public void putString(String key, String value) {
        preferences.putString(ClientFlags.valueOf(key), value);
    }


}
