/*
 * Holds the requested torch state. When adjust runs, it queues a builder change on the controller
 * that sets FLASH_MODE to TORCH or OFF and resends the repeating request. If no builder exists
 * yet, the change waits until one does.
 */
package unnamed;

import android.annotation.TargetApi;
import android.hardware.camera2.CaptureRequest;

@TargetApi(21)
public class TorchController extends AdjustmentTask {
    boolean torchOn = false;

    @Override
    protected void adjust(final Camera2Controller controller) {
        controller.runWithRequest(new Camera2Controller.RequestConfigurer() {
            @Override
            public void configure(CaptureRequest.Builder builder) {
                if (torchOn) {
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                } else {
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                }
            }
        });
    }

    void setTorch(boolean torch) {
        torchOn = torch;
        scheduleRetry();
    }
}
