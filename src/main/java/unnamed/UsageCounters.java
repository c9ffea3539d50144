/*
 * Holds received and sent byte counts together with an elapsed time. All three are set once in the
 * constructor and read through getters, and nothing here checks their values.
 */
package unnamed;

public class UsageCounters {

    private long rxBytes;
    private long txBytes;
    private long elapsedTime;

    public UsageCounters(long rxBytes, long txBytes, long elapsedTime) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.elapsedTime = elapsedTime;
    }

    public long getRxBytes() {
        return rxBytes;
    }

    public long getTxBytes() {
        return txBytes;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

}
