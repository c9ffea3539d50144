/*
 * Serializable crash record whose fields map to Gson JSON keys such as crashStack, exceptionReason
 * and timestamp. Callers fill it through the setters and through fillCrashStack, which flattens
 * the stack frames of a Throwable and of its cause chain into one list of strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CrashReport implements Serializable {

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("activityState")
    private String activityState;

    @SerializedName("currentFragment")
    private String currentFragment;

    @SerializedName("isMF")
    private String isMF;

    @SerializedName("currentActivity")
    private String currentActivity;

    @SerializedName("isDebug")
    private boolean isDebug;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("crashStack")
    private List<String> crashStack;

    @SerializedName("exceptionReason")
    private String exceptionReason;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("SessionCookie")
    private String sessionCookie;

    @SerializedName("sourceid")
    private String sourceId;

    @SerializedName("timestamp")
    private Date timestamp;

    public void fillCrashStack(Throwable t) {
        // A throwable with no frames leaves crashStack as it was, which is null if it was never
        // filled. Otherwise the list is rebuilt, so a second call replaces the earlier frames
        // instead of adding to them.
        if (t.getStackTrace() != null && t.getStackTrace().length > 0) {
            this.crashStack = new ArrayList<>();
            for (StackTraceElement el : t.getStackTrace()) {
                if (el != null)
                    this.crashStack.add(el.toString());
            }
            // index counts the causes walked. For a chain t → A → B, the frames of A and then B
            // follow those of t. A longer chain stops after the fifth cause, so a sixth cause is
            // never read.
            int index = 0;
            // at most 5 levels of causes are added
            Throwable current = t.getCause();
            while (current != null && index < 5) {
                index++;
                // Cause frames are appended with no separator, so the list does not mark where one
                // throwable ends and the next begins.
                for (StackTraceElement el : current.getStackTrace()) {
                    if (el != null) {
                        this.crashStack.add(el.toString());
                    }
                }
                current = current.getCause();
            }
        }
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSessionCookie(String sessionCookie) {
        this.sessionCookie = sessionCookie;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setActivityState(String activityState) {
        this.activityState = activityState;
    }

    public void setCurrentFragment(String currentFragment) {
        this.currentFragment = currentFragment;
    }

    public void setIsMF(String isMF) {
        this.isMF = isMF;
    }

    public void setCurrentActivity(String currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }
}
