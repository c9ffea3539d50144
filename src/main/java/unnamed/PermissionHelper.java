package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Runtime permission checks and requests of the in-store and voice screens. Before runtime
 * permissions (API 23) every permission named in the manifest counts as granted.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return context.checkSelfPermission(permission);
    }

    /**
     * As checkSelfPermission, checked for the calling process and user.
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Whether the user declined the permission before, so the screen should explain why it asks.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Asks the user; the answer comes to the activity's onRequestPermissionsResult with requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
