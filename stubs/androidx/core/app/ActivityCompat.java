// Stand-in for androidx.core.app.ActivityCompat (AndroidX Core): only the members this app calls.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/** Activity helpers: permissions and starting activities. */
public class ActivityCompat extends ContextCompat {

    /** Told the answer to a permission request (activities and fragments implement it). */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    protected ActivityCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Asks for the permissions. The platform shows its dialog; when no permission is left to
     * ask for, the activity is told the current state straight away.
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                throw new IllegalArgumentException("Permission request for permissions " + java.util.Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        if (permissions.length > 0) {
            activity.requestPermissions(permissions, requestCode);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int[] grantResults = new int[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    grantResults[i] = activity.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED
                            ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        });
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
