/*
 * Read-only Gson model of one beacon entry: its major and minor numbers, a tab index, and header,
 * message and zone id text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Information retrieved from beacon
 */
public class BeaconInfo {

    /**
     * When the major, minor or tabIndex key is absent from the JSON, the field stays at 0, so 0
     * cannot be told apart from a missing value.
     */
    @SerializedName("major")
    private int major;
    @SerializedName("minor")
    private int minor;
    @SerializedName("tabIndex")
    private int tabIndex;
    @SerializedName("header")
    private String header;
    @SerializedName("message")
    private String message;
    @SerializedName("zoneId")
    private String zoneId;

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getZoneId() {
        return zoneId;
    }
}
