/*
 * Reports the state of one installed package's status service as a JSONObject. getVspStatus
 * records whether the package is installed and running and its version code, then either calls
 * fetchServiceStatus or fills every status key with "NOT SUPPORTED". fetchServiceStatus binds to
 * the package's service and waits on the shared lock until VspServiceConnection.onServiceConnected
 * stores the binder in vspService and notifies, then reads values through lookupData. vspService
 * is static, so a service left connected by one call lets the next call skip the wait.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.json.JSONObject;

public class VspStatus {

    static String TAG = "VSPStatus";
    private static final Object lock = new Object();
    private static VspServiceConnection serviceConnection;
    private static GetDataService vspService;
    /**
     * Order matters: fetchServiceStatus reads statusKeys[i] into data[i], and getVspStatus maps
     * data[0] to data[10] back to these same names, with data[11] reserved for
     * setup_complete_status.
     */
    public static final String[] statusKeys = {"threat_count"
            , "last_complete_scan_time"
            , "enrollment"
            , "feature_code"
            , "security_scan_nextscan"
            , "last_virus_protection_check_date"
            , "app_alert_count"
            , "root_status"
            , "last_device_tuneup_time"
            , "tmp_eligibility"
            , "tmp_days_remaining"};

    /**
     * A null context returns an empty object, while any exception during the build returns null,
     * so callers must handle both.
     */
    public static JSONObject getVspStatus(Context cnt) {

        JSONObject vspJSON = new JSONObject();

        String[] data;
        if (cnt != null) {
            FileLogger2.d(TAG, "** not null");

            try {

                vspJSON.put("VSPInstalled", (DeviceUtils5.isAppInstalled(cnt, "com.asurion.android.verizon.vms")) ? "Y" : "N");
                vspJSON.put("VSPRunning", (DeviceUtils5.isAppRunning(cnt, "com.asurion.android.verizon.vms")) ? "Y" : "N");
                vspJSON.put("VSPVersion", DeviceUtils5.getPackageVersionCode(cnt, "com.asurion.android.verizon.vms"));

                // The service is queried only when the package is installed with version code 57
                // or higher; otherwise all twelve status keys get the placeholder.
                if (DeviceUtils5.isAppInstalled(cnt, "com.asurion.android.verizon.vms")
                        && DeviceUtils5.getPackageVersionCode(cnt, "com.asurion.android.verizon.vms") >= 57) {

                    FileLogger2.d(TAG, "higher version of vsp installed");

                    data = fetchServiceStatus(cnt);

                    vspJSON.put("threat_count", data[0]);
                    vspJSON.put("last_complete_scan_time", data[1]);
                    vspJSON.put("enrollment", data[2]);
                    vspJSON.put("feature_code", data[3]);
                    vspJSON.put("security_scan_nextscan", data[4]);
                    vspJSON.put("last_virus_protection_check_date", data[5]);
                    vspJSON.put("app_alert_count", data[6]);
                    vspJSON.put("root_status", data[7]);
                    vspJSON.put("last_device_tuneup_time", data[8]);
                    vspJSON.put("tmp_eligibility", data[9]);
                    vspJSON.put("tmp_days_remaining", data[10]);
                    vspJSON.put("setup_complete_status", data[11]);
                } else {

                    FileLogger2.d(TAG, "vsp not installed or lower version of vsp installed");

                    vspJSON.put("threat_count", "NOT SUPPORTED");
                    vspJSON.put("last_complete_scan_time", "NOT SUPPORTED");
                    vspJSON.put("enrollment", "NOT SUPPORTED");
                    vspJSON.put("feature_code", "NOT SUPPORTED");
                    vspJSON.put("security_scan_nextscan", "NOT SUPPORTED");
                    vspJSON.put("last_virus_protection_check_date", "NOT SUPPORTED");
                    vspJSON.put("app_alert_count", "NOT SUPPORTED");
                    vspJSON.put("root_status", "NOT SUPPORTED");
                    vspJSON.put("last_device_tuneup_time", "NOT SUPPORTED");
                    vspJSON.put("tmp_eligibility", "NOT SUPPORTED");
                    vspJSON.put("tmp_days_remaining", "NOT SUPPORTED");
                    vspJSON.put("setup_complete_status", "NOT SUPPORTED");

                }

                FileLogger2.d(TAG, "vspJSON -->" + vspJSON.toString());
            } catch (Exception jsonexc) {
                FileLogger2.d(TAG, "Exception in JSON " + jsonexc.toString());
                vspJSON = null;
            }

        }else {
            FileLogger2.d(TAG, "cnt is null");
        }
        return vspJSON;
    }


    /**
     * Blocks for up to two seconds waiting for the binding. onServiceConnected is delivered on the
     * main thread, so if this runs on the main thread the callback cannot end the wait. Returns
     * twelve strings, the last being "Y" or "N" for setup completion, or the placeholder.
     */
    public static String[] fetchServiceStatus(Context cnt) {
        String[] data = new String[12];

        for (int i = 0; i < data.length; i++)
            data[i] = "NOT SUPPORTED";

        serviceConnection = new VspServiceConnection();
        Intent vspServiceIntent = new Intent();
        vspServiceIntent.setClassName("com.asurion.android.verizon.vms"
                , "com.asurion.android.verizon.vmsp.service.RuntimeService");

        try {
            FileLogger2.d(TAG, "before isServiceConnected -->" + false);
            boolean isServiceConnected = cnt.bindService(vspServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            FileLogger2.d(TAG, "after isServiceConnected -->" + isServiceConnected);
        } catch (Exception bindexc) {
            FileLogger2.d(TAG, "Exception in getVSPdATA " + bindexc.toString());
        }

        // The check after the wait reads vspService again, so a notify that fires before the wait
        // starts only costs the full timeout rather than losing the result.
        if (vspService == null) {

            try {

                synchronized (lock) {
                    lock.wait(2000);
                }

                FileLogger2.d(TAG, "service null 11");

            } catch (InterruptedException e) {

                FileLogger2.d(TAG, "Exception in getVSPdATA 11 " + e.toString());

            }
        }

        if (vspService != null) {

            try {

                FileLogger2.d(TAG, "service not null 22");

                // When the service reports setup as incomplete, the first eleven slots become "NOT
                // AVAILABLE" and the last becomes "N".
                if (vspService.lookupData("setup_complete_status").equalsIgnoreCase("false")) {

                    for (int i = 0; i < data.length - 1; i++) {

                        data[i] = "NOT AVAILABLE";
                        FileLogger2.d(TAG, "data[" + i + "] --> " + data[i]);
                    }
                    data[data.length - 1] = "N" + "";

                } else {

                    for (int i = 0; i < data.length - 1; i++) {
                        data[i] = vspService.lookupData(statusKeys[i]);
                        FileLogger2.d(TAG, "------ data[" + i + "] --> " + data[i]);
                    }

                    // A last scan time of "-1" is turned into "no_scan_performed", and the
                    // next-scan slot is marked unavailable as well.
                    if (data[1].equals("-1")) {
                        data[1] = "no_scan_performed";
                        data[4] = "NOT AVAILABLE";
                    }

                    // Any root value other than "false", in any letter case, becomes "Y".
                    if (data[7].equalsIgnoreCase("false")) {
                        data[7] = "N";
                    } else {
                        data[7] = "Y";
                    }

                    data[data.length - 1] = "Y" + "";
                }


                for (int i = 0; i < data.length; i++)
                    FileLogger2.d(TAG, "#### final data[" + i + "] --> " + data[i]);

                // On success the service stays bound.
                return data;

            } catch (Exception s) {

                FileLogger2.d(TAG, "Exception in getVSPdATA 22 " + s.toString());

            }

        } else {

            FileLogger2.d(TAG, "VSP SERVICE IS NULL");

        }

        // Reached only when no service was available or a lookup threw, in which case data may
        // hold a mix of looked-up values and placeholders. The binding is released and the field
        // cleared so the next call starts a fresh one.
        if (serviceConnection != null) {
            FileLogger2.d(TAG, "close VSP service");
            cnt.unbindService(serviceConnection);
            serviceConnection = null;

        }

        return data;
    }

    static class VspServiceConnection implements ServiceConnection {

        private VspServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FileLogger2.d(TAG, "### start connecting vspService");
            // The binder is stored in the static field that fetchServiceStatus reads, and the
            // notify under the lock wakes that method's timed wait.
            vspService = GetDataService.GetDataServiceStub.asInterface(service);

            if (vspService == null) {
                FileLogger2.d(TAG, "### vspService is NULL after service connected");
            } else {
                FileLogger2.d(TAG, "### vspService is not null after service connected");
            }

            synchronized (lock) {
                lock.notify();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the binder makes the next fetchServiceStatus wait for a new connection.
            vspService = null;
        }

    }


}
