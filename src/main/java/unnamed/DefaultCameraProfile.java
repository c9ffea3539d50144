package unnamed;

import android.content.Context;

/**
 * Fallback camera setup that restricts framerate to 30fps and adjusting exposure.
 * Used by the CameraProfile class.
 */
public class DefaultCameraProfile extends CameraProfile {
    public DefaultCameraProfile(Context context, boolean flashOff, boolean removeContinuousPicture,
                                boolean removeMacro, float exposureFloor, boolean fallbackFpsEnabled) {
        super(context, flashOff, removeContinuousPicture, removeMacro, exposureFloor, fallbackFpsEnabled);
    }

    @Override
    public void configure(android.hardware.Camera.Parameters cameraParameters, float exposure) {
        // The floor comes from createForDevice: -1 for the listed Galaxy and fps-limited models,
        // else 0. The preview rate is then capped at 30 fps.
        applyExposure(cameraParameters, Math.max(getExposureFloor(), exposure));
        applyFpsRange(cameraParameters, 30000, false);
    }
}
