package unnamed;

/**
 * This class handles the God Mode configuration options.
 */
public class GodModeManager implements ClientConfig.StorageListener {
    public static GodModeManager instance;
    public static Logger4 logger = new Logger4("GodMode");

    public final ClientConfig settings;

    public GodModeManager(ClientConfig settings) {
        this.settings = settings;
        this.settings.addListener(this);
    }

    /**
     * Returns the singleton instance of God Mode.
     *
     * @return The singleton instance
     * @throws IllegalStateException if the God Mode singleton was not properly initialized
     */
    public static GodModeManager getInstance() {
        // Throws until init has run once.
        if (instance != null) {
            return instance;
        }

        throw new IllegalStateException("GodMode must be initialized first.");
    }

    /**
     * Initializes the God Mode singleton with the given settings.
     *
     * @param settings The client configuration.
     */
    public static void init(ClientConfig settings) {
        // Only the first call creates the instance. Later calls are logged, and their settings are
        // ignored.
        if (instance == null) {
            instance = new GodModeManager(settings);
        } else {
            logger.log("GodMode is already initialized.");
        }
    }

    @Override
    public void onStorageChanged(String key) {
        // Reacts only to the activation-state key, and only when that flag now reads false or is
        // absent.
        if (isActivationCodeValid(key)) {
            // Deactivate God Mode when the activation state changes while client mode is not activated.
            settings.putBoolean(ClientFlags.CLIENT_MODE_GOD_MODE, false);
        }
    }

    /**
     * Checks whether God Mode is enabled or not.
     *
     * @return true if God Mode is enabled, false otherwise
     */
    public boolean isGodModeEnabled() {
        // Reads false when the flag was never stored.
        return settings.getBoolean(ClientFlags.CLIENT_MODE_GOD_MODE, false);
    }

    public final boolean isActivationCodeValid(String key) {
        // True only for the activation-state key while its stored value is false or missing.
        return ClientFlags.CLIENT_MODE_ACTIVATION_STATE.matches(key)
                && !settings.getBoolean(ClientFlags.CLIENT_MODE_ACTIVATION_STATE, false);
    }
}
