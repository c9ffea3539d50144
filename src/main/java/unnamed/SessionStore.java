package unnamed;

/**
 * Singleton holding a single string value.
 */
public final class SessionStore {
    private static SessionStore instance = null;

    private SessionStore() {
    }

    /**
     * The instance is created on the first call, and later calls reuse the stored instance.
     */
    public static SessionStore getInstance() {
        if (null == instance) {
            instance = new SessionStore();
        }

        return instance;
    }

    private static final String TAG = "iub";

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String newValue) {
        this.value = newValue;
    }

    /**
     * The name callers use for the stored value, which holds the logged-in MDN.
     */
    public String getPageName() {
        return getValue();
    }

    public void setPageName(String newValue) {
        setValue(newValue);
    }

    /**
     * The last location fix the location tracking service received; each fix replaces the one
     * before.
     */
    private android.location.Location location;

    public void setLocation(android.location.Location location) {
        this.location = location;
    }

    /**
     * Strings kept for the session by name, e.g. the fields a form screen captured.
     */
    private final java.util.Map<String, String> strings = new java.util.HashMap<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    public String getString(String key) {
        return strings.get(key);
    }
}
