/*
 * Contract for a timer reporting completion and its remaining time, settable in milliseconds.
 */
package unnamed;

public interface CountdownTimer {
    boolean isFinished();
    long getRemainingTime();

    void setRemainingTime2(long timeInMillis);
}
