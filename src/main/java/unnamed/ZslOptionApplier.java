/*
 * Sets the zero-shutter-lag control on a Camera2 capture-request config builder, but only when
 * ServiceRegistry returns a ZslFeature. Option 0 enables it and option 1 disables it. Any other
 * value, or a missing feature, leaves the builder unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;

public class ZslOptionApplier {

    @SuppressLint({"NewApi"})
    public void applyZslOption(int zslOption, Camera2ImplConfig.Builder builder) {
        ZslFeature feature = (ZslFeature) ServiceRegistry.get(ZslFeature.class);
        if (feature != null) {
            switch (zslOption) {
                case 0:
                    builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, true);
                    return;
                case 1:
                    builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, false);
                    break;
            }
        }
    }
}
