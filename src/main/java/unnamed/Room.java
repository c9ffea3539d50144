/*
 * Names a room and keeps the LocationFix entries that belong to it.
 */
package unnamed;

import java.util.ArrayList;

public class Room {

    private String roomName;
    private ArrayList<LocationFix> locations;
    public ArrayList<LocationFix> getLocations() {
        // The list is created on first access, so getLocations never returns null. Callers add
        // fixes directly to the returned list, because there is no setter for it.
        if (locations == null) {
            locations = new ArrayList<>();
        }
        return locations;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
