/*
 * Decides whether a camera feature is on by asking a registry for a CameraSettings service and
 * checking its support for the CameraX rotation option. With no CameraSettings registered, both
 * methods treat the option as supported. The image-specific check also requires the image to be
 * JPEG.
 */
package unnamed;

import android.graphics.ImageFormat;

import androidx.camera.core.impl.CaptureConfig;

public class CameraFeatureGate {
    public boolean isFeatureEnabled() {
        CameraSettings cameraSettings = ServiceRegistry2.lookup(CameraSettings.class);
        // A registered settings object decides the answer; a missing one falls through to true.
        if (cameraSettings != null) return cameraSettings.isSupported(CaptureConfig.OPTION_ROTATION);
        return true;
    }

    public boolean isEnabledForImage(Image2 image) {
        CameraSettings cameraSettings = ServiceRegistry2.lookup(CameraSettings.class);
        // Both conditions must hold: a PNG or YUV image returns false even when rotation is
        // supported, and a JPEG returns true when no settings are registered.
        return (cameraSettings == null || cameraSettings.isSupported(CaptureConfig.OPTION_ROTATION)) && image.getFormat() == ImageFormat.JPEG;
    }
}
