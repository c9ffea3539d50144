/*
 * Static helpers that check Android runtime permission results and current grants, with ready-made
 * permission arrays for location and phone state.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class PermissionUtils2 {

    public static final String[] FINE_LOCATION_PERMISSIONS     = {Manifest.permission.ACCESS_FINE_LOCATION};

    public static final String[] LOCATION_BACKGROUND_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};


    public static final String[] PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Returns false for an empty result array, which Android delivers when a request is
     * interrupted. For example, [0, 0] gives true and [0, -1] gives false, since
     * PERMISSION_GRANTED is 0.
     */
    public static boolean allGranted(@NonNull int[] grantResults)
    {
        int length = grantResults.length;
        if (length < 1) {
            return false;
        }
        for (int value : grantResults) {
            if (value != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    public static boolean hasPermissions(AppCompatActivity activity, String... permissions)
    {
        return hasAllPermissions(activity, permissions);
    }

    @Deprecated
    public static boolean hasAllPermissions(AppCompatActivity activity, String[] permissions){

        // Before API 23, permissions are granted at install time, so every check passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            // With a null activity the check is skipped for each permission, so the method returns
            // true.
            if (activity != null && ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }

}
