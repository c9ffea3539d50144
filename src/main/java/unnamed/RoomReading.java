/*
 * One measurement for a named room on a floor. It holds cell and Wi-Fi quality labels with their
 * values and network types, a run time and an optional location. Each @SerializedName fixes the
 * JSON key that Gson reads and writes for its field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RoomReading {

    /**
     * Serialized under "locationInfoDTO". The constructor does not set it, so it stays null until
     * setLocationInfo is called, and Gson by default leaves a null field out of the JSON.
     */
    @SerializedName("locationInfoDTO")
    private LocationFix locationInfo;

    @SerializedName("floorLevel")
    private String floorLevel;
    @SerializedName("roomName")
    private String roomName;
    @SerializedName("cellQuality")
    private String cellQuality;
    @SerializedName("wifiQuality")
    private String wifiQuality;
    @SerializedName("runTime")
    private long runTime;

    @SerializedName("cellQualityValue")
    private String cellQualityValue;

    @SerializedName("wifiQualityValue")
    private String wifiQualityValue;

    @SerializedName("cellNetworkType")
    private String cellNetworkType;
    @SerializedName("wifiNetworkType")
    private String wifiNetworkType;

    /**
     * The parameters run cell quality, value and type, then the same three for Wi-Fi, then
     * runTime, which differs from the field order. Because most arguments are Strings, passing
     * them in field order would swap values without a compile error.
     */
    public RoomReading(String floorLevel, String roomName, String cellQuality, String cellQualityValue, String cellNetworkType, String wifiQuality, String wifiQualityValue, String wifiNetworkType, long runTime) {
        this.floorLevel = floorLevel;
        this.roomName = roomName;
        this.cellQuality = cellQuality;
        this.wifiQuality = wifiQuality;
        this.runTime = runTime;
        this.cellQualityValue = cellQualityValue;
        this.wifiQualityValue = wifiQualityValue;
        this.cellNetworkType = cellNetworkType;
        this.wifiNetworkType = wifiNetworkType;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getCellQuality() {
        return cellQuality;
    }

    public String getWifiQuality() {
        return wifiQuality;
    }

    public void setLocationInfo(LocationFix locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getCellNetworkType() {
        return cellNetworkType;
    }
}
