package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Small helpers of the analytics records: runtime permission checks and the normalising of the
 * values the records carry.
 */
public final class PermissionUtils3 {

    private PermissionUtils3() {
    }

    /** True when the app holds the permission; false for a null context. */
    public static boolean checkPermission(Context context, String permission) {
        return context != null
                && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Trims a recorded value; null becomes an empty string. */
    public static String formatValue(String value) {
        return value == null ? "" : value.trim();
    }

    /** The simple name of a view's class name, e.g. "android.widget.Button" gives "Button". */
    public static String formatViewType(String viewType) {
        if (viewType == null) {
            return "";
        }
        int dot = viewType.lastIndexOf('.');
        return dot >= 0 ? viewType.substring(dot + 1) : viewType;
    }

    /**
     * The device serial number when READ_PHONE_STATE is held and the system gives it, otherwise
     * Build.UNKNOWN.
     */
    public static String getSerial(Context context) {
        if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            try {
                return Build.getSerial();
            } catch (SecurityException e) {
                return Build.UNKNOWN;
            }
        }
        return Build.UNKNOWN;
    }
}
