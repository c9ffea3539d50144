package unnamed;

/**
 * Keys of the session-recording client settings kept in ClientConfig.
 */
public enum ClientFlags {
    CLIENT_MODE_ACTIVATION_STATE,
    CLIENT_MODE_GOD_MODE,
    CLIENT_MODE_STATIC_SNAPSHOT_MODE,
    DEVELOPER_MODE_ACTIVATION_STATE,
    DEVELOPER_SESSION_REPLAY_OVERRIDE_URL,
    DEVELOPER_SESSION_REPLAY_URL,
    SCREEN_NUMBER,
    SESSION_ID,
    SESSION_REPLAY_FORCE_START,
    USER_ID;

    /**
     * True when the key reported by a storage change is this flag's stored key.
     */
    public boolean matches(String key) {
        return PreferenceStore2.toKey(name()).equals(key);
    }
}
