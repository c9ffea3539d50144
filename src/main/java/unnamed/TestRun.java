/*
 * Collects the outcome of one run: a list of AppInfo3 objects, start, end, elapsed and idle times,
 * total and free byte counts, and a finished flag. Values are only stored. elapsedTime is set
 * separately rather than computed from start and end here, and freeBytes is not checked against
 * totalBytes.
 */
package unnamed;

import java.util.ArrayList;

public class TestRun {

    /**
     * Null until setApps is called, so getApps can return null.
     */
    private ArrayList<AppInfo3> apps;

    public ArrayList<AppInfo3> getApps() {
        return apps;
    }
    public void setApps(ArrayList<AppInfo3> apps) {
        this.apps = apps;
    }

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private long endTime;

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    private long elapsedTime;

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    private long idleTime;

    public void setIdleTime(long idleTime) {
        this.idleTime = idleTime;
    }

    private long totalBytes;

    public long getTotalBytes() {
        return totalBytes;
    }
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    private long freeBytes;

    public long getFreeBytes() {
        return freeBytes;
    }

    public void setFreeBytes(long freeBytes) {
        this.freeBytes = freeBytes;
    }


    /**
     * False until setFinished is called.
     */
    private boolean finished;

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

}
