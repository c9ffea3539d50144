/*
 * Supplies a CameraX CaptureConfig together with an integer id. The nested default builds one
 * config with no options set in its constructor and returns that same instance, with id 0, on
 * every call.
 */
package unnamed;

import androidx.camera.core.impl.CaptureConfig;

public interface CaptureConfigProvider {

    int getId();

    CaptureConfig getCaptureConfig();


    final class DefaultCaptureConfig implements CaptureConfigProvider {

        private final CaptureConfig captureConfig;

        public DefaultCaptureConfig() {
            captureConfig = new CaptureConfig.Builder().build();
        }

        @Override
        public CaptureConfig getCaptureConfig() {
            return captureConfig;
        }

        @Override
        public int getId() {
            return 0;
        }
    }
}
