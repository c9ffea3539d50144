/*
 * Read-only Gson model for timer settings plus a button map. totalTime, timeRemaining and
 * intervalTime arrive as Strings, so any arithmetic on them needs parsing first.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class CountdownTimer2 {
    @SerializedName("totalTime")
    private String totalTime;
    @SerializedName("timeRemaining")
    private String timeRemaining;
    @SerializedName("clearTimer")
    private boolean clearTimer;
    @SerializedName("intervalTime")
    private String intervalTime;

    /**
     * Read from either ButtonMap or buttonMap. The map keys are the property names of that JSON
     * object, and the field is null when neither key is present.
     */
    @Expose
    @SerializedName(value = "ButtonMap", alternate = "buttonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    public String getTotalTime() {
        return totalTime;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public boolean isClearTimer() {
        return clearTimer;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
