/*
 * Mutable holder pairing a ResultItem with start, end and duration longs, each 0 until set.
 * Setters store values as given and nothing here derives duration from start and end, so callers
 * set all three.
 */
package unnamed;

public class TimingRecord {

    private ResultItem result;
    private long startTime, endTime, duration;
    public ResultItem getResult() {
        return result;
    }
    public void setResult(ResultItem result) {
        this.result = result;
    }
    public long getStartTime() {
        return startTime;
    }
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    public long getEndTime() {
        return endTime;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public long getDuration() {
        return duration;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }

}
