package unnamed;

import android.Manifest;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartAppActivity;

/**
 * "OK" on the camera rationale bar of the in-store app screen: asks for the camera permission
 * (request code 0, which the screen's permission result handles).
 */
public class CameraRationaleActionListener implements View.OnClickListener {

    private static final int PERMISSION_REQUEST_CAMERA = 0;

    private final SmartAppActivity activity;

    public CameraRationaleActionListener(SmartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CAMERA);
    }
}
