package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

/**
 * Runtime-permission helpers. The permission groups, allGranted and hasPermissions come from
 * PermissionUtils2.
 */
public class PermissionUtils extends PermissionUtils2 {

    /**
     * True when every one of the permissions is granted to the app. A null context counts as not
     * granted.
     */
    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * True while the location prompt has not been shown yet, so the disclaimer may lead to it.
     */
    public static boolean hasLocationPermissions(Activity activity, AppPreferences preferences) {
        return preferences == null || !preferences.isLocationPromptShown();
    }

    /**
     * The location permission state sent to the server: "granted" when fine or coarse location is
     * granted, otherwise "denied".
     */
    public static String getLocationPermissionState(Context context) {
        boolean granted = arePermissionsGranted(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                || arePermissionsGranted(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
        return granted ? "granted" : "denied";
    }

    /**
     * Opens this app's page in the system settings, where the user can grant denied permissions.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
