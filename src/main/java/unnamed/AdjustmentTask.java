package unnamed;

import android.annotation.TargetApi;
import android.util.Log;

import java.util.Arrays;

/**
 * A simple runnable meant to adjust camera parameters that need to wait
 * for conditions to be met.
 */
@TargetApi(21)
abstract class AdjustmentTask implements Runnable {

    private Camera2Controller camera;

    final public void setCamera(Camera2Controller camera) {
        this.camera = camera;
    }

    protected Camera2Controller getCamera() {
        return camera;
    }

    /** Enqueue this task again to wait for the proper conditions. */
    protected void scheduleRetry() {
        // A retry requested before setCamera is only logged and dropped, never rerun.
        if (camera == null) {
            Log.e("ScanditSDK", "Camera not registered on parameter adjuster:\n"
                    + Arrays.toString(Thread.currentThread().getStackTrace()));
            return;
        }

        camera.post(new Runnable() {
            @Override
            public void run() {
                camera.getHandler().removeCallbacks(this);
                camera.post(AdjustmentTask.this);
            }
        });
    }

    /** Whether the adjustment may run now. */
    protected boolean isReady(Camera2Controller camera) {
        // By default the adjustment runs only while no capture session exists.
        return !camera.hasCaptureSession();
    }

    /** Adjust a parameter. */
    protected abstract void adjust(Camera2Controller camera);

    @Override
    final public void run() {
        // When not ready, the task re-posts itself and keeps polling until isReady holds.
        // setCamera must come first.
        if (!isReady(camera)) {
            this.camera.post(this);
        } else {
            adjust(camera);
        }
    }

}
