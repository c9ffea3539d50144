package unnamed;

import android.content.Context;

/**
 * The hybrid app's settings, under the names its screens use. The values live in the app's
 * settings store (MvmSettings), so what the server flags write there (registered client version,
 * device hashes, "doNotShow", ...) is read here and the other way round.
 */
public class PrefSettings {
    public static final String KEY_REGISTERED_CLIENT_VERSION = "registeredClientVersion";
    public static final String KEY_CLIENT_VERSION_MESSAGE = "clientVersionMessage";
    public static final String KEY_MANDATORY_UPGRADE = "mandatoryUpgrade";

    private static PrefSettings instance;
    private final MvmSettings settings;

    private PrefSettings(Context context) {
        settings = MvmSettings.getInstance(context);
    }

    public static synchronized PrefSettings getInstance(Context context) {
        if (instance == null) {
            instance = new PrefSettings(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean isSettingExist(String key) {
        return settings.containsKey(key);
    }

    public boolean hasKey(String key) {
        return settings.containsKey(key);
    }

    public boolean contains(String key) {
        return settings.containsKey(key);
    }

    public String getSetting(String key) {
        return settings.getString(key);
    }

    public String getValue(String key) {
        return settings.getString(key);
    }

    public String getString(String key) {
        return settings.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return settings.getStringOrDefault(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return settings.getBooleanOrDefault(key, defaultValue);
    }

    public int getInt(String key) {
        return settings.getInt(key);
    }

    public boolean saveSetting(String key, String value, boolean multipleWrite) {
        return settings.putString(key, value, multipleWrite);
    }

    public boolean putString(String key, String value, boolean multipleWrite) {
        return settings.putString(key, value, multipleWrite);
    }

    public boolean putBoolean(String key, boolean value, boolean multipleWrite) {
        return settings.putBoolean(key, value, multipleWrite);
    }

    public boolean putInt(String key, int value, boolean multipleWrite) {
        return settings.putInt(key, value, multipleWrite);
    }

    public boolean remove(String key) {
        return settings.removeKey(key);
    }

    /**
     * Never null: built from the stored registered version, version message and mandatory flag
     * ("Y" or "true"), each absent value read as null or false.
     */
    public ClientVersionInfo getClientVersionInfo() {
        String mandatory = settings.getStringOrDefault(KEY_MANDATORY_UPGRADE, null);
        return new ClientVersionInfo(settings.getStringOrDefault(KEY_REGISTERED_CLIENT_VERSION, null),
                settings.getStringOrDefault(KEY_CLIENT_VERSION_MESSAGE, null),
                "Y".equalsIgnoreCase(mandatory) || "true".equalsIgnoreCase(mandatory));
    }

    /** The process-wide app settings (debug mode and the like). */
    public AppSettings getAppConfig() {
        return AppSettings.getInstance();
    }

    /** Same as getClientVersionInfo(). */
    public ClientVersionInfo getClientVersion() {
        return getClientVersionInfo();
    }
}
