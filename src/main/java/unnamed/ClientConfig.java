package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide settings of the session-recording client, keyed by ClientFlags and kept in their
 * own preferences file. Listeners hear of every change, with the stored key.
 */
public class ClientConfig extends PreferenceStore2 {

    /** Told of each changed setting; compare the key with ClientFlags.matches. */
    public interface StorageListener {
        void onStorageChanged(String key);
    }

    private static ClientConfig instance;

    private final List<StorageListener> listeners = new CopyOnWriteArrayList<>();

    /** Kept in a field: SharedPreferences holds its change listeners only weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    for (StorageListener listener : listeners) {
                        listener.onStorageChanged(key);
                    }
                }
            };

    private ClientConfig(Context context) {
        super(context, "cs_client_config");
        registerListener(changeListener);
    }

    /** Creates the instance once; later calls keep the first. */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new ClientConfig(context.getApplicationContext());
        }
    }

    /** The instance made by initialize, or null before it. */
    public static synchronized ClientConfig getInstance() {
        return instance;
    }

    public void addListener(StorageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean getBoolean(ClientFlags flag, boolean defaultValue) {
        return getBoolean(flag.name(), defaultValue);
    }

    public String getString(ClientFlags flag, String defaultValue) {
        return getString(flag.name(), defaultValue);
    }

    public long getLong(ClientFlags flag, long defaultValue) {
        return getLong(flag.name(), defaultValue);
    }

    public void putBoolean(ClientFlags flag, boolean value) {
        putBoolean(flag.name(), value);
    }

    public void putString(ClientFlags flag, String value) {
        putString(flag.name(), value);
    }

    public void putInt(ClientFlags flag, int value) {
        putInt(flag.name(), value);
    }
}
