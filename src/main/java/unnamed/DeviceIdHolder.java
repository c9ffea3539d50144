/*
 * Immutable holder for one device id string, fixed at construction.
 */
package unnamed;

public class DeviceIdHolder {
    
    private final String deviceID;
    
    public DeviceIdHolder(String deviceID) {
        this.deviceID = deviceID;
    }
    
    public String getDeviceID() {
        return deviceID;
    }
}
