package unnamed;

/**
 * The session context as the sign-in and web screens see it: the logged-in MDN (held by
 * SessionStore), the account number (held by SessionStore2), and the switch that stops requests
 * going over the carrier APN route.
 */
public final class MFAppContext {
    private static MFAppContext instance;

    private MFAppContext() {
    }

    public static synchronized MFAppContext getInstance() {
        if (instance == null) {
            instance = new MFAppContext();
        }
        return instance;
    }

    public String getLoggedInMdn() {
        return SessionStore.getInstance().getPageName();
    }

    /**
     * The name some callers use for the logged-in MDN.
     */
    public String getPageName() {
        return getLoggedInMdn();
    }

    /**
     * The FIDO session key kept in the app's session data after an authentication, or null.
     */
    public String getSessionKey() {
        com.dorrotro.android.client.fidoagentapi.SessionData sessionData =
                com.cybemex.mobilefirst.MobileFirstApplication.getInstance().getSessionData();
        return sessionData != null ? sessionData.get("sessionKey") : null;
    }

    public void setAccountNumber(String accountNumber) {
        SessionStore2.getInstance().setAccountNumber(accountNumber);
    }

    /**
     * The device's last known location, or null when location permission is missing or no
     * provider has a fix.
     */
    public android.location.Location getLocation() {
        return LocationUtils.getLastKnownLocation(com.cybemex.mobilefirst.MobileFirstApplication.getAppContext());
    }

    /**
     * Later requests go over the default network rather than the carrier APN route.
     */
    public void disableAPN() {
        ApnUtils.setApnDisabled(true);
    }

    /**
     * Whether the session countdown has run out, and what it had left (DurationCountdown stores
     * milliseconds here, and 0 once finished).
     */
    private volatile boolean finished;
    private volatile long remainingMillis;

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setRemainingMillis(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }
}
