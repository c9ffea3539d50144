package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;

/**
 * This is the interface that Camera2Controller uses to communicate with its clients.
 */
public interface CameraListener2 {
    /**
     * Every callback runs on the controller's camera thread. onImage passes an Image that the
     * controller does not close.
     */
    void onSessionReady();

    void onPreviewSize(SizeSelector.Size2 size);

    void onImage(Image image, final TotalCaptureResult result);

    void onProgress(CaptureRequest request);

    void onStatus(int status, String message);

    void onError(int error, String msg);
}
