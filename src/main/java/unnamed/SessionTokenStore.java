package unnamed;

/**
 * Holds, for the running session, the token of the option last chosen on a selection screen (the
 * device protection list stores the chosen option's description here, so the row stays checked
 * when the list is shown again). One instance for the whole app.
 */
public final class SessionTokenStore {
    private static SessionTokenStore instance;
    private String sessionToken;

    private SessionTokenStore() {
    }

    public static synchronized SessionTokenStore getInstance() {
        if (instance == null) {
            instance = new SessionTokenStore();
        }
        return instance;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
