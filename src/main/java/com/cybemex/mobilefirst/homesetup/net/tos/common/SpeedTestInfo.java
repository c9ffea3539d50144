/*
 * Plain Gson holder: nothing in the class sets the fields, so they hold only what deserialisation
 * reads from the keys named in the annotations. The speeds and latency stay the strings the server
 * sent, and nothing here parses them.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The page's speedTestInfo: the figures of the last speed test and whether one is running. */
public class SpeedTestInfo {

    @SerializedName("downloadSpeed")
    @Expose
    private String downloadSpeed;

    @SerializedName("uploadSpeed")
    @Expose
    private String uploadSpeed;

    @SerializedName("latency")
    @Expose
    private String latency;

    /**
     * A missing "running" key leaves the primitive false, so an absent flag reads as no test
     * running.
     */
    @SerializedName("running")
    @Expose
    private boolean running;

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public String getLatency() {
        return latency;
    }

    public boolean isRunning() {
        return running;
    }
}
