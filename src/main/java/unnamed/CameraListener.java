/*
 * Callbacks for camera backend initialization with its input format and size, for failure with a
 * message, and for closing.
 */
package unnamed;

import com.scandit.base.camera.SbICamera;

public interface CameraListener {

    public void didInitializeCamera(SbICamera cameraBackend, SbICamera.b cameraInputFormat, int width, int height);

    public void didFail(String error);

    public void didCloseCamera();
}
