/*
 * Gson model of one tab visit record, with a name, type, stay duration, hit count and timestamp.
 * Objects are filled through setters and collected in TabHistoryContainer. Every field is marked
 * @Expose, so a Gson instance that skips unexposed fields still writes each one.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A single entry corresponding to an interaction with tab
 */
public class TabHistoryEntry {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("stayDuration")
    private double stayDuration;
    @Expose
    @SerializedName("hitCount")
    private int hitCount;
    /**
     * The timestamp is kept as text, in whatever format the caller sets.
     */
    @Expose
    @SerializedName("timeStamp")
    private String timeStamp;

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getStayDuration() {
        return stayDuration;
    }

    public void setStayDuration(double stayDuration) {
        this.stayDuration = stayDuration;
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
