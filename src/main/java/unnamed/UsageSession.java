/*
 * Mutable record of one usage session: source id, label, first and last timestamps, a duration in
 * milliseconds and an attempt count, each set through its own setter.
 */
package unnamed;

public class UsageSession {

    private String sourceId;

    private String label;

    private long firstTimestamp;

    private long lastTimestamp;

    /**
     * Stored independently of the two timestamps, since nothing here derives it from them; the
     * values agree only if the caller sets them together.
     */
    private long durationMs;

    private int attemptCount;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFirstTimestamp(long value) {
        this.firstTimestamp = value;
    }

    public void setLastTimestamp(long value) {
        this.lastTimestamp = value;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }
}
