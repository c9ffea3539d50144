package unnamed;

import android.content.Context;

/**
 * Runs when the device's MDN differs from the registered one: the location and Wi-Fi records
 * gathered for the previous line are dropped.
 */
public class DeviceChangeHandler {

    public static void handleChange(Context context) {
        CarrierDeviceUtils.clearLabyrinthRecords(context);
        CarrierDeviceUtils.clearWifiDbRecords(context);
    }
}
