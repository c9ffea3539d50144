/*
 * Holds a CameraX Camera2 camera-info object in a final field set once by its constructor.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;

public final class Camera2InfoHolder {

    private final Camera2CameraInfoImpl cameraInfo;

    public Camera2InfoHolder(Camera2CameraInfoImpl cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
