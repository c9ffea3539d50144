package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartAppActivity;

/**
 * "Scan & Pay" button of the in-store app screen: opens the barcode scanner (asking for the camera
 * first if needed).
 */
public class ScanPayClickListener implements View.OnClickListener {

    private final SmartAppActivity activity;

    public ScanPayClickListener(SmartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmartAppActivity.openCameraPreview(activity);
    }
}
