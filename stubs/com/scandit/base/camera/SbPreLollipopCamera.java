// Stand-in for com.scandit.base.camera.SbPreLollipopCamera (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.base.camera;

import android.hardware.Camera;

/**
 * Camera back end on the old camera API: frames arrive in callback buffers that are handed back
 * to the camera once used.
 */
public abstract class SbPreLollipopCamera extends SbICamera {

    protected Camera mCamera;

    /**
     * Returns a frame buffer to the camera for the next frame.
     */
    public void bW(byte[] buffer) {
        Camera camera = mCamera;
        if (camera != null && buffer != null) {
            camera.addCallbackBuffer(buffer);
        }
    }
}
