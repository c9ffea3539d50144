package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * Fetches the assistive configuration of this device (the app search terms and, for each listed
 * feature such as DATA_USAGE or HOTSPOT, its settings entry) that the diagnostic screens store
 * through ResultManager. The program names no server address or request form for this service,
 * so no request is sent: the callback gets an error and the stored configuration stays as it is.
 */
public final class AssistVolleyUtils {

    private AssistVolleyUtils() {
    }

    public static void requestDeviceDetails(Context context, String[] features, ConfigCallback callback) {
        DiagLog.logSelfDebug("AssistVolleyUtils requestDeviceDetails " + Arrays.toString(features));
        if (callback != null) {
            callback.onError("assistive configuration service not available");
        }
    }
}
