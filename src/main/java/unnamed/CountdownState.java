/*
 * Mutable holder for one countdown's status: the timer instance, finished and visible flags, and
 * the last stored remaining time in milliseconds.
 */
package unnamed;

public class CountdownState {

    private DurationCountdown timer;
    private boolean finished = false;
    private boolean stopped = false;
    /**
     * Starts at -1, which lies outside the range of any non-negative remaining time, so it can be
     * told apart from a stored zero.
     */
    private long remainingMillis = -1l;
    private boolean visible = false;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public DurationCountdown getTimer() {
        return timer;
    }

    public void setTimer(DurationCountdown timer) {
        this.timer = timer;
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }

    public void setRemainingMillis(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }
}
