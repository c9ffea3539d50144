/*
 * Returns an Android Network bound to a newly set up APN, or null. getApnNetwork first requires,
 * through ApnChecks, that a connection can be made, that Wi-Fi is not connected and that the
 * network supports APN. It then has setupApnNetwork run the setup. Any Throwable raised on this
 * path is logged and turned into null.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

public class ApnNetworkProvider {

    public static String TAG = "MVS_APN";

    public static Network getApnNetwork(Context context) {
        try {
            if (!ApnChecks.canMakeConnection(context)) {
                ApnLog.debug(TAG, "No Network connected. return null.");
                return null;
            }
            if (!ApnChecks.isWifiConnected(context) && ApnChecks.isApnSupportedNetwork(context)) {
                ApnLog.debug(TAG, "return network obj.");
                return setupApnNetwork(context);
            } else {
                ApnLog.debug(TAG, "No Network connected. something wrong.. return null.");
                return null;
            }
        } catch (Throwable t) {
            ApnLog.error(TAG, "Exception in getNetwork : " + t.getMessage());
            ApnLog.logException(t);
            return null;
        }
    }

    private static Network setupApnNetwork(Context context) {
        boolean ret;
        Network network = null;
        // setupApn has to succeed before ApnSetup.getNetwork is read; when it fails, null is
        // returned and getNetwork is never called.
        ret = ApnSetup.setupApn(context);

        if (ret) {
            ApnLog.debug(TAG, "New APN setup successful.");
            //get the apn network
            network = ApnSetup.getNetwork();
        } else {
            ApnLog.debug(TAG, "New APN setup failed..");
            return null;
        }

        return network;
    }
}
