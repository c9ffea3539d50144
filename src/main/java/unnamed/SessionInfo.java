/*
 * Holds session settings from the "SessionInfo" part of a page response: a keep-alive URL, a
 * session token and three integer timings. Missing integer keys read as 0 and missing strings as
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    /**
     * The JSON key spells "URL" in upper case, while the field and getter use keepAliveUrl.
     */
    @SerializedName("keepAliveURL")
    private String keepAliveUrl;

    @SerializedName("timeUntilWarning")
    private int timeUntilWarning;

    @SerializedName("sessionTime")
    private int sessionTime;

    @SerializedName("threshold")
    private int threshold;

    @SerializedName("sessionToken")
    private String sessionToken;

    public int getSessionTime() {
        return sessionTime;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getTimeUntilWarning() {
        return timeUntilWarning;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getKeepAliveUrl() {
        return keepAliveUrl;
    }
}
