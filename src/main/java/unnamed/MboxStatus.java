/*
 * Tracks per-mbox state: its activity name, enabled and loading flags, and the app mode and
 * session id captured at creation. Fields are volatile so changes are seen across threads; the two
 * "changed" checks compare captured values with current ones until the matching update method
 * refreshes them.
 */
package unnamed;

public class MboxStatus {
    private volatile String value;
    private volatile String name;
    private volatile boolean enabled;
    private volatile boolean loading;
    private volatile AppMode mode;
    private volatile int sessionId;

    private MboxStatus() {}

    MboxStatus(final String mboxName) {
        this.name = mboxName;
        this.enabled = true;
        this.loading = false;
        this.mode = AppMode.getCurrent();
        this.sessionId = SessionTracker.getCurrentId();
    }

    String getValue() {
        return value;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    boolean isEnabled() {
        return enabled;
    }
    boolean isLoading() {
        return loading;
    }

    void startLoading() {
        loading = true;
    }

    void stopLoading() {
        loading = false;
    }

    boolean isSessionChanged() {
        // A captured id of 0 never counts as a change; captured 3 with current 5 gives true.
        return sessionId != SessionTracker.getCurrentId() && sessionId != 0;
    }

    void updateSession() {
        sessionId = SessionTracker.getCurrentId();
    }

    boolean isModeChanged() {
        return mode != AppMode.getCurrent();
    }

    void updateMode() {
        mode = AppMode.getCurrent();
    }

    public void ensureValue() {
        // The activity name is filled in only while value is still null.
        if (value == null) {
            value = ActivityOverlayManager.currentActivityName;
        }
    }
}
