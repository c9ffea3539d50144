/*
 * Records one stay in the store: entry and exit times as strings, plus two long durations, one for
 * the stay and one for app use.
 */
package com.cybemex.geofencing.smart.model.report;

import com.google.gson.annotations.Expose;

public class Storestay {

    @Expose
    private String entrytime;
    @Expose
    private String exittime;
    /**
     * Stored as given; nothing here derives it from entrytime and exittime, so the three values
     * can disagree. A missing key reads as 0.
     */
    @Expose
    private long duration;
    @Expose
    private long appusageduration;

    public String getEntrytime() {
        return entrytime;
    }

    public void setEntrytime(String entrytime) {
        this.entrytime = entrytime;
    }

    public String getExittime() {
        return exittime;
    }

    public void setExittime(String exittime) {
        this.exittime = exittime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getAppusageduration() {
        return appusageduration;
    }

    public void setAppusageduration(long appusageduration) {
        this.appusageduration = appusageduration;
    }
}
