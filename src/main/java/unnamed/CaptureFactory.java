/*
 * Separates how capture configuration is built: a provider makes a factory from an Android
 * Context, and the factory returns a Config2 for one of four capture modes.
 */
package unnamed;

import android.content.Context;

public interface CaptureFactory {

    public interface CaptureFactoryProvider {
        CaptureFactory newInstance(Context context);
    }

    Config2 createCapture(CaptureMode captureMode);

    public enum CaptureMode {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE
    }
}
