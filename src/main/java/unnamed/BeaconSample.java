/*
 * Gson model of one beacon reading, written with short JSON keys: major and minor numbers,
 * tracking data, a duration, and current, minimum and maximum signal values. Every field carries
 * @Expose, so a Gson instance that drops unexposed fields still keeps each one. Objects are filled
 * through setters and collected in BeaconHistoryContainer.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A single beacon sample
 */
public class BeaconSample {

    /**
     * The keys "ma", "mi", "td", "du", "si", "minSi" and "maxSi" are the wire names. A Java field
     * can be renamed without harm, but changing one of these keys changes the format.
     */
    @Expose
    @SerializedName("ma")
    private int major;

    @Expose
    @SerializedName("mi")
    private int minor;


    @Expose
    @SerializedName("td")
    private String trackingData;

    /**
     * Stored as a double, so fractional durations survive serialization.
     */
    @Expose
    @SerializedName("du")
    private double duration;

    @Expose
    @SerializedName("si")
    private int signal;

    @Expose
    @SerializedName("minSi")
    private int minSignal;

    @Expose
    @SerializedName("maxSi")
    private int maxSignal;

    public int getMaxSignal() {
        return maxSignal;
    }

    public void setMaxSignal(int maxSignal) {
        this.maxSignal = maxSignal;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public void setMajor(int major) {
        this.major = major;
    }


    public String getTrackingData() {
        return trackingData;
    }

    public void setTrackingData(String trackingData) {
        this.trackingData = trackingData;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public int getMinSignal() {
        return minSignal;
    }

    public void setMinSignal(int minSignal) {
        this.minSignal = minSignal;
    }
}
