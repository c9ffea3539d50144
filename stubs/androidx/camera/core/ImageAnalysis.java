// Stand-in for androidx.camera.core.ImageAnalysis (AndroidX CameraX): only the members this app's
// camera code calls.
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The use case that hands camera frames to an analyzer. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    /** How frames are dropped when the analyzer is slow (STRATEGY_* values). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BackpressureStrategy {
    }

    ImageAnalysis() {
    }
}
