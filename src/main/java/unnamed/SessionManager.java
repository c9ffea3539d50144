/*
 * Eagerly created singleton that holds per-session state: a SessionState, an AppState, a token,
 * account info, and two string-keyed maps. Attributes stay until they are removed or reset() runs,
 * while the values map is emptied by clear() as well as by reset(). No instance method is
 * synchronized, so the fields and maps have no locking of their own.
 */
package unnamed;

import com.cybemex.hss.mvm.beans.account.AccountInfoBean;

import java.util.HashMap;

public final class SessionManager {

    public enum SessionState {
        USER_LOGGED_IN, USER_LOGGED_OUT, USER_NOT_LOGGED_IN, SESSION_TIME_OUT, USER_EXIT
    }

    /**
     * Static progress value shared across the app; reset() does not touch it.
     */
    public static int progressPercentage = 0;
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static SessionManager instance = new SessionManager();

    private SessionState sessionState = SessionState.USER_NOT_LOGGED_IN;

    private boolean sessionFlag;

    private HashMap<String, Object> attributes = new HashMap<>();
    private HashMap<String, Object> values = new HashMap<>();
    private AccountInfoBean accountInfo;
    private String sessionToken;
    /** Sign-in state of the hybrid app's user. */
    private AppState appState = AppState.USER_NOT_LOGGED_IN;
    /** Whether the APN check at start found the data route up. */
    private boolean apnAvailable;

    private SessionManager() {
    }

    public synchronized static SessionManager getInstance() {
        return instance;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public void setSessionFlag(boolean sessionFlag) {
        this.sessionFlag = sessionFlag;
    }

    public void setSessionState(SessionState newState) {
        this.sessionState = newState;
    }

    public AppState getAppState() {
        return appState;
    }

    public void setAppState(AppState appState) {
        this.appState = appState;
    }

    /** Same as getAppState(). */
    public AppState getUserState() {
        return appState;
    }

    /** Same as setAppState(AppState). */
    public void setUserState(AppState appState) {
        this.appState = appState;
    }

    public void setApnAvailable(boolean apnAvailable) {
        this.apnAvailable = apnAvailable;
    }

    /**
     * Returns an empty string, not null, when no account info is set.
     */
    public String getDeviceMdn() {
        if (accountInfo != null) {
            return accountInfo.getDeviceMDN();
        }
        return "";
    }

    public boolean putAttribute(String name, Object value) {
        // Null values are refused and reported as false, so a stored attribute is never null and a
        // null from getAttribute always means the name is absent.
        if (value == null) return false;
        attributes.put(name, value);
        return true;
    }

    public void setAttribute(String name, Object value) {
        // The result of putAttribute is dropped, so a null value is ignored without any signal.
        putAttribute(name, value);
    }

    public void setBoolean(String name, boolean value) {
        putAttribute(name, Boolean.valueOf(value));
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Returns null when name is missing. Because stored values are never null, a null result
     * always means nothing was removed.
     */
    public Object removeAttribute(String name) {
        if (attributes.containsKey(name)) {
            return attributes.remove(name);
        }
        return null;
    }

    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Same as getDeviceMdn().
     */
    public String getMdn() {
        return getDeviceMdn();
    }

    /**
     * Short-lived values that one screen keeps for the next; kept apart from the attributes, so
     * clear() drops only these.
     */
    public void put(String name, String value) {
        values.put(name, value);
    }

    public Object get(String name) {
        return values.get(name);
    }

    /** The attribute stored under name, or defaultValue when there is none. */
    public Object getValue(String name, Object defaultValue) {
        // For example, getValue("x", 5) returns 5 when x was never stored or has been removed.
        Object value = attributes.get(name);
        return value != null ? value : defaultValue;
    }

    public void clear() {
        values.clear();
    }

    /**
     * Back to a fresh session: not logged in, no attributes, values, account or token.
     */
    public void reset() {
        // apnAvailable and progressPercentage keep their values across a reset.
        sessionState = SessionState.USER_NOT_LOGGED_IN;
        sessionFlag = false;
        attributes.clear();
        values.clear();
        accountInfo = null;
        sessionToken = null;
        appState = AppState.USER_NOT_LOGGED_IN;
    }

}
