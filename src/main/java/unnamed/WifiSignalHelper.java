/*
 * Maps the RSSI of the current Wi-Fi connection to a coarse quality label.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.HashMap;

public class WifiSignalHelper {
    static HashMap<String, String> signalCache = new HashMap<String, String>();

    /**
     * Reads the current connection's RSSI in dBm from WifiManager and passes it to rssiToQuality.
     */
    public static String getWifiSignalQuality(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int signalLevel = wifiInfo.getRssi();
        return rssiToQuality(signalLevel);
    }

    /**
     * Each band includes its upper bound: -75 and above is GOOD, -76 to -90 AVERAGE, -91 to -100
     * WEEK and below -100 VERY_WEEK. For example, -90 gives AVERAGE and -91 gives WEEK.
     */
    public static String rssiToQuality(int signalLevel) {
        DiagLog.logSelfDebug("onSignalStrengthsChanged : 1111" );
        if (signalLevel >= -75) {
            DiagLog.logSelfDebug("Signal : Good");
            return "GOOD";
        } else if ( signalLevel < -75 && signalLevel >= -90) {
            DiagLog.logSelfDebug("Signal : AvErage");
            return "AVERAGE";
        } else if ( signalLevel < -90 && signalLevel >= -100) {
            DiagLog.logSelfDebug("Signal : Week");
            return "WEEK";
        } else if ( signalLevel < -100 ) {
            DiagLog.logSelfDebug("Signal : Very week");
            return "VERY_WEEK";
        }
        DiagLog.logSelfDebug("onSignalStrengthsChanged : 2222" );
        return "";
    }


}
