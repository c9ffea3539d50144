package unnamed;

/**
 * Process-wide holder of the user name of the current prepay sign-in session; the sign-in screen
 * pre-fills its user field from it and clears it on the secure PIN page.
 */
public final class UserSessionManager {

    private static UserSessionManager instance;

    private String username;

    private UserSessionManager() {
    }

    public static synchronized UserSessionManager getInstance() {
        if (instance == null) {
            instance = new UserSessionManager();
        }
        return instance;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
