/*
 * Shows a short toast with the message, and does nothing when the activity is null or the message
 * is null or empty.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

public class ToastHelper {
    public static void showToast(Activity callingActivity, String message) {
        if (callingActivity == null || TargetUtils.isNullOrEmpty(message)) {
            return;
        }
        Toast toast = Toast.makeText(callingActivity, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
