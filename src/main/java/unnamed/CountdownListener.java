/*
 * Callback contract for a countdown: split time parts, formatted unit strings, remaining seconds
 * and completion.
 */
package unnamed;

import java.util.Map;

public interface CountdownListener {
    void onTimeChanged(long days, long hours, long minutes, long seconds);
    void onFormatted(Map<String,String> values);
    void onRemaining(long remainingSeconds);
    void onFinish();
}
