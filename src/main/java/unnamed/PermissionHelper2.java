/*
 * Collects whichever of twelve fixed runtime permissions the activity does not yet hold and asks
 * for all of them in a single ActivityCompat request with request code 100. Each check goes
 * through DeviceUtils2.checkSelfPermission, and any result other than PERMISSION_GRANTED counts as
 * missing. The outcome comes back to the activity's permission-result callback under code 100, so
 * that handler must test for this code.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper2 {
    /**
     * TargetApi only quiets lint about API 23 calls; it adds no version check at run time.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity) {
        List<String> permissionsNeeded = new ArrayList<String>();
        // A null activity makes the whole call do nothing, with no request and no log.
        if(activity!=null) {
            // The order of these checks sets the order of names in the requested array.
            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.WRITE_CONTACTS);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.READ_CONTACTS);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.READ_SMS)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.READ_SMS);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.RECEIVE_SMS);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.RECEIVE_MMS)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.RECEIVE_MMS);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.WRITE_CALL_LOG)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.WRITE_CALL_LOG);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.READ_CALL_LOG);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.WRITE_CALENDAR);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.READ_CALENDAR);

            if (DeviceUtils2.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(Manifest.permission.CAMERA);

            // When every permission is already granted, no request is made, so the result callback
            // is not reached from here.
            if (!permissionsNeeded.isEmpty()) {
                // toArray with a presized array fills it in list order. The 100 is the request
                // code the activity's result handler must match.
                ActivityCompat.requestPermissions(activity,
                        permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                        100);
            }
        }
    }

    public static final String TAG="foh";
}
