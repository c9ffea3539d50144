/*
 * Gson-mapped payload of a session. It holds the RoomReading list, a labels string, a start time
 * and a source value written under the key "src".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SessionData2 {

    @SerializedName("activeRooms")
    private ArrayList<RoomReading> activeRooms;
    public ArrayList<RoomReading> getActiveRooms() {
        // Created lazily, so callers always get a list to add readings to, even after Gson leaves
        // the field absent.
        if (activeRooms == null) {
            activeRooms = new ArrayList<>();
        }
        return activeRooms;
    }


    @SerializedName("sessionLabels")
    private String sessionLabels;
    public String getSessionLabels() {
        return sessionLabels;
    }
    public void setSessionLabels(String sessionLabels) {
        this.sessionLabels = sessionLabels;
    }

    @SerializedName("sessionStartTime")
    private String sessionStartTime;
    public String getSessionStartTime() {
        return sessionStartTime;
    }
    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    @SerializedName("src")
    private String src;
    /**
     * The setter's capitalisation differs from the field, but Gson works through the field, so the
     * JSON key stays "src".
     */
    public void setSRC(String src) {
        this.src = src;
    }

}
