// Stand-in for com.google.ar.core.LightEstimate (ARCore): only the members this app calls.
package com.google.ar.core;

public class LightEstimate {
    private final float pixelIntensity;

    LightEstimate(float pixelIntensity) {
        this.pixelIntensity = pixelIntensity;
    }

    /** Average brightness of the camera image, 0 (black) to 1 (white). */
    public float getPixelIntensity() {
        return pixelIntensity;
    }
}
