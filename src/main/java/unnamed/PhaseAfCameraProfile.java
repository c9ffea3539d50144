/*
 * Profile that switches on the vendor parameters phase-af and dynamic-range-control, then applies
 * exposure and a frame-rate range capped at 30 fps.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;

public class PhaseAfCameraProfile extends CameraProfile {
    PhaseAfCameraProfile(Context context) {
        // Filters macro focus; keeps flash, continuous picture and an exposure floor of 0.
        super(context, false, false, true, 0);
    }

    @Override
    public void configure(Camera.Parameters cameraParameters, float exposure) {
        cameraParameters.flatten();
        cameraParameters.set("phase-af", "on");
        cameraParameters.set("dynamic-range-control", "on");

        applyExposure(cameraParameters, Math.max(getExposureFloor(), exposure));
        applyFpsRange(cameraParameters, 30000, false);
    }
}
