package unnamed;

/**
 * Interface for listening on buffer events from the camera backend.
 */
public interface BufferListener {
    /**
     * Called for each frame buffer, with the parameters it was captured under.
     */
    void onBufferAvailable(CameraImage image, CaptureParameters parameters);
}
