package unnamed;

import android.content.Context;

/**
 * Sends the remote view's screen frames to the agent over the remote socket, no faster than the
 * current frame rate (frames that come sooner are dropped) and not at all while the remote view is
 * paused. It counts the frames sent, which the latency ping reports.
 */
public final class FrameRateLimiter {

    private static FrameRateLimiter instance;

    private float framesPerSecond = 7f;
    private long lastFrameTime;
    private int frameCount;

    private FrameRateLimiter() {
    }

    public static synchronized FrameRateLimiter getInstance(Context context) {
        if (instance == null) {
            instance = new FrameRateLimiter();
        }
        return instance;
    }

    public synchronized void setFramesPerSecond(float framesPerSecond) {
        if (framesPerSecond > 0) {
            this.framesPerSecond = framesPerSecond;
        }
    }

    /** Frames sent since the remote view started. */
    public synchronized int getFrameCount() {
        return frameCount;
    }

    /** Sends the JPEG frame unless paused or too soon after the previous one. */
    public synchronized void sendFrame(byte[] frame) {
        RemoteController controller = RemoteController.getInstance();
        if (frame == null || controller.isPaused() || controller.getWebSocket() == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastFrameTime < (long) (1000f / framesPerSecond)) {
            return;
        }
        lastFrameTime = now;
        controller.getWebSocket().send(frame);
        frameCount++;
    }

    /** Text the agent sends only to keep the socket alive (heartbeats): nothing to do with it. */
    public void ignoreText(String message) {
    }
}
