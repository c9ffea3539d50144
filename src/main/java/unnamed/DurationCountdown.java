package unnamed;

import android.os.CountDownTimer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Counts down from whole seconds and reports each tick to the listener and to MFAppContext.
 */
public class DurationCountdown extends CountDownTimer {

    private static long lastUnitMillis = 1000;
    CountdownListener listener;
    TimeFormatter2 formatter;

    /**
     * An instance representing a countdown entity that counts down in 'duration' seconds and intervals according to the format duration format
     *
     * @param duration the duration of the period that must be counted
     * @param durationFormat period duration format(DD:HH:MM:SS)
     */
    public DurationCountdown(long duration, String durationFormat) {
        // Duration is given in seconds. The tick interval is the smallest unit in the format, so
        // "HH:MM" ticks every 60,000 ms.
        this(TimeUnit.SECONDS.toMillis(duration), unitMillisFor(durationFormat));
        formatter = new TimeFormatter2(durationFormat);
    }

    /**
     * @param millisInFuture - The number of millis in the future from the call to {@link #start()}
     *                           until the countdown is done and {@link #onFinish()} is called.
     * @param duration The interval along the way to receive
     *                            {@link #onTick(long)} callbacks.
     */
    private DurationCountdown(long millisInFuture, long duration) {
        super(millisInFuture, duration);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time is truncated to whole seconds: 59,999 ms becomes 59.
        TimeParts timeParts = formatter.split(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
        notifyTimeChanged(timeParts.getDays(),timeParts.getHours(),timeParts.getMinutes(),timeParts.getSeconds());
        notifyFormatted(formatter.getFormattedValues());
        notifyRemaining(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
    }

    public static long unitMillisFor(String durationFormat) {

        // Checks run from seconds up to days, and "S" alone already covers "SS". Matching is
        // case-sensitive; a null format, or one with no S, M or H, ticks daily. The static value
        // is shared by all instances.
        if (durationFormat != null && (durationFormat.contains("SS") || durationFormat.contains("S"))) {
            return DurationCountdown.lastUnitMillis = TimeUnit.SECONDS.toMillis(1);
        } else if (durationFormat != null && (durationFormat.contains("MM") || durationFormat.contains("M"))){
            return DurationCountdown.lastUnitMillis = TimeUnit.MINUTES.toMillis(1);
        } else if (durationFormat != null && (durationFormat.contains("HH") || durationFormat.contains("H"))) {
            return DurationCountdown.lastUnitMillis = TimeUnit.HOURS.toMillis(1);
        } else {
            return DurationCountdown.lastUnitMillis = TimeUnit.DAYS.toMillis(1);
        }
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The context is marked finished and zeroed before the listener hears about it.
        MFAppContext.getInstance().setFinished(true);
        MFAppContext.getInstance().setRemainingMillis(0);
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void notifyTimeChanged(long days,long hours,long minutes,long seconds) {
        if (listener != null) listener.onTimeChanged(days,hours,minutes,seconds);
    }

    public void notifyFormatted(Map<String,String> values) {
        if (listener != null) listener.onFormatted(values);
    }

    public void notifyRemaining(long remainingSeconds) {
        // The value stored here is in milliseconds.
        MFAppContext.getInstance().setRemainingMillis(TimeUnit.SECONDS.toMillis(remainingSeconds));
        if (listener != null) listener.onRemaining(remainingSeconds);
    }
}
