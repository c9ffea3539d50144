/*
 * Adds a camera session option that asks for high-quality tonemapping when a TonemapFeature is
 * registered.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.SessionConfig;

public class TonemapOptions {

    /**
     * When no feature is found in ServiceRegistry, the builder is returned unchanged. Otherwise it
     * gains one implementation option that sets TONEMAP_MODE to HIGH_QUALITY on the session's
     * capture requests.
     */
    public static void applyTonemapOverride(SessionConfig.Builder sessionConfigBuilder) {
        // Only applied when the feature is registered
        TonemapFeature feature = (TonemapFeature) ServiceRegistry.get(TonemapFeature.class);
        if (feature == null) {
            return;
        }
        Camera2ImplConfig.Builder optionsBuilder = new Camera2ImplConfig.Builder();
        optionsBuilder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
        sessionConfigBuilder.addImplementationOptions(optionsBuilder.build());
    }
}
