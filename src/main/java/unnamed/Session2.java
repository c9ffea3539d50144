/*
 * Wraps one session's SessionData2 with an id, a timestamp and an attempt count. Every value is
 * stored as given.
 */
package unnamed;

public class Session2 {

    /**
     * Holds -1 until setSessionId is called, so an unassigned id can be told apart only if real
     * ids are never -1.
     */
    private int sessionId = -1;
    public int getSessionId() {
        return sessionId;
    }
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    private long timestamp;
    public long getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Defaults to 0 and changes only through setAttempt; nothing here increments it.
     */
    private int attempt;
    public int getAttempt() {
        return attempt;
    }
    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    private SessionData2 sessionData;
    public SessionData2 getSessionData() {
        return sessionData;
    }
    public void setSessionData(SessionData2 sessionData) {
        this.sessionData = sessionData;
    }

}
