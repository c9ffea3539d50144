package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Camera setup that prefers a 7-30fps preview range, otherwise the lowest minimum with a 30fps max.
 *
 */
public class FallbackCameraProfile extends CameraProfile {
    FallbackCameraProfile(Context context) {
        // Drops continuous-picture focus and uses an exposure floor of -1.
        super(context, false, true, false, -1f);
    }

    @Override
    public void configure(android.hardware.Camera.Parameters cameraParameters, float exposure) {
        applyExposure(cameraParameters, Math.max(getExposureFloor(), exposure));

        // first, check whether the 7-30fps range is available and use it if so.
        final List<int[]> fpsRanges = cameraParameters.getSupportedPreviewFpsRange();
        // An exact 7000-30000 range wins outright and returns early.
        for (int[] fpsRange : fpsRanges) {
            if (fpsRange[0] == 7000 && fpsRange[1] == 30000) {
                cameraParameters.setPreviewFpsRange(7000, 30000);
                return;
            }
        }
        // Otherwise it takes the lowest minimum among ranges with a max of exactly 30000. A min
        // must be below 30000, so a lone [30000,30000] falls through to applyFpsRange.
        int bestFound = 30000;
        int[] bestRange = null;
        for (int[] range : fpsRanges) {
            if (range[0] < bestFound && range[1] == 30000) {
                bestFound = range[0];
                bestRange = range;
            }
        }
        if (bestRange != null) {
            cameraParameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
        } else {
            applyFpsRange(cameraParameters, 30000, false);
        }
    }
}
