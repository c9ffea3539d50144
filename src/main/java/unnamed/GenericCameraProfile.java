/*
 * Profile that applies exposure with a floor of 0 and picks a preview frame-rate range capped at
 * 30 fps whose minimum stays below 16 fps.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Fallback camera setup that restricts framerate to 30fps.
 *
 */
public class GenericCameraProfile extends CameraProfile {
    public GenericCameraProfile(Context context) {
        super(context);
    }

    @Override
    public void configure(android.hardware.Camera.Parameters cameraParameters, float exposure) {
        applyExposure(cameraParameters, Math.max(getExposureFloor(), exposure));
        applyCappedFpsRange(cameraParameters, 30000, false);
    }

    /**
     * Same choice as applyFpsRange with an added skip of minimums of 16000 or more; e.g.
     * {15000,30000} and {30000,30000} with max 30000 yield (15000,30000). If every range is
     * skipped, nothing is set.
     */
    protected static void applyCappedFpsRange(android.hardware.Camera.Parameters parameters, int maxFps,
            boolean usePreferredShortRange) {
        final List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
        if (fpsRanges.size() == 0) {
            return;
        } else {
            int[] bestRange = null;
            for (int[] range : fpsRanges) {
                if (range[1] > maxFps) {
                    continue;
                }
                // Don't consider ranges whose minimum is 16fps or more.
                if (range[0] >= 16000) {
                    continue;
                }
                if (bestRange != null && (range[1] < bestRange[1] || (range[1] == bestRange[1]
                        && range[0] <= bestRange[0]))) {
                    continue;
                }
                bestRange = range;
            }
            if (bestRange != null) {
                parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
            }
        }
    }
}
