/*
 * Pairs a timestamp with an integer status; both are set once by the constructor and read through
 * getters.
 */
package unnamed;

public class TimedStatus  {

    private long timestamp;
    private int status;

    public TimedStatus(long timestamp, int status) {
        this.timestamp = timestamp;
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

}
