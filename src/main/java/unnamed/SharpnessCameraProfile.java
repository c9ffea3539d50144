/*
 * Profile that writes vendor parameters setting sharpness and contrast to 0 and mce to disable,
 * then applies exposure and a frame-rate range capped at 30 fps.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;

/**
 * Configuration that sets sharpness and contrast to 0 and disables mce.
 *
 */
public class SharpnessCameraProfile extends CameraProfile {
    public SharpnessCameraProfile(Context context) {
        // Removes continuous-picture focus and floors exposure at -1 EV, so a request of -2
        // becomes -1.
        super(context, false, true, false, -1);
    }

    @Override
    public void configure(Camera.Parameters cameraParameters, float exposure) {
        cameraParameters.set("sharpness", 0);
        cameraParameters.set("mce", "disable");
        cameraParameters.set("contrast", 0);

        applyExposure(cameraParameters, Math.max(getExposureFloor(), exposure));
        applyFpsRange(cameraParameters, 30000, false);
    }
}
