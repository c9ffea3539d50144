/*
 * Profile whose configure sets the preview frame rate, fixed at 30 fps for the model glass1, then
 * applies exposure, and which uses a high-resolution preview size selector.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

/**
 * Configuration for Google Glass devices.
 *
 */
public class GlassCameraProfile extends CameraProfile {
    public GlassCameraProfile(Context context) {
        super(context);
    }

    @Override
    public void configure(Camera.Parameters cameraParameters, float exposure) {
        // Reads Build.MODEL directly rather than the model string passed to createForDevice.
        if (Build.MODEL.equals("glass1")) {
            cameraParameters.setPreviewFpsRange(30000, 30000);
        } else {
            applyFpsRange(cameraParameters, 30000, false);
        }
        applyExposure(cameraParameters, Math.max(getExposureFloor(), exposure));
    }

    @Override
    public SizeSelector createPreviewHandler() {
        return new HighResSizeSelector();
    }
}
