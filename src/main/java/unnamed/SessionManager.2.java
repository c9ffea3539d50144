package unnamed;

public final class SessionManager {

    /**
     * Shared through the class, not the instance; starts at 0.
     */
    public static int progressPercentage = 0;
    private static SessionManager instance;
    private String sessionToken;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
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
