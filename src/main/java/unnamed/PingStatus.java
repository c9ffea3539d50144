/*
 * Reports the state of a ping run: a value and message to show, interval and total duration as raw
 * strings, a running flag and a progress bar fill color string. No value is parsed here, so
 * callers convert intervals or durations themselves.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PingStatus {
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("pingInterval")
    private String pingInterval;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Primitive, so an absent or null "isRunning" key reads as false; the getter isRunning()
     * returns it directly.
     */
    @Expose
    @SerializedName("isRunning")
    private boolean isRunning;
    @Expose
    @SerializedName("pingTotalDuration")
    private String pingTotalDuration;
    @Expose
    @SerializedName("progressBarFillColor")
    private String progressBarFillColor;


    public String getPingTotalDuration() {
        return pingTotalDuration;
    }

    public String getProgressBarFillColor() {
        return progressBarFillColor;
    }

    public String getPingInterval() {
        return pingInterval;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }

    public PingStatus() { super();
    }
}
