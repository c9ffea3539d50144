/*
 * Holds eight Wi-Fi values as strings, each set once in the constructor and never changed
 * afterwards, since every field is final.
 */
package unnamed;

/**
 * Wi-Fi connection state as the diagnostics provider reports it, each value as text.
 */
public class WifiInfo2 extends ReportData {

    private final String bssid;
    private final String ssid;
    private final String speed;
    private final String mac;
    private final String enabled;
    private final String signal;
    private final String scanning;
    private final String hotspot;

    /**
     * Arguments are stored as given, with no null or format checks, so any of them may hold null
     * or any text.
     */
    public WifiInfo2(String bssid, String ssid, String speed, String mac, String enabled, String signal, String scanning, String hotspot) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.speed = speed;
        this.mac = mac;
        this.enabled = enabled;
        this.signal = signal;
        this.scanning = scanning;
        this.hotspot = hotspot;
    }
}
