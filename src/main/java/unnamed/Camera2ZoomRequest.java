/*
 * Turns a requested zoom into a Camera2 crop region centred on the sensor's active array and
 * applies it through the controller's request. Zoom is either relative, a fraction of the way from
 * 1x to the device's maximum digital zoom, or an absolute percentage. Each setter records which
 * mode applies and schedules a retry, and adjust runs once camera characteristics are available.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2ZoomRequest extends AdjustmentTask {
  float relativeZoom;
  boolean absoluteZoomSet;
  int absoluteZoomPercent;

  void setRelativeZoom(float relativeZoomPercent) {
    relativeZoom = relativeZoomPercent;
    absoluteZoomSet = false;
    scheduleRetry();
  }

  void setAbsoluteZoom(int zoomPercent) {
    absoluteZoomPercent = zoomPercent;
    absoluteZoomSet = true;
    scheduleRetry();
  }

  @Override
  protected boolean isReady(Camera2Controller camera) {
    return super.isReady(camera) && getCamera().getCharacteristics() != null;
  }

  @Override
  protected void adjust(final Camera2Controller camera) {
    CameraCharacteristics characteristics = getCamera().getCharacteristics();
    float maxDigitalZoomFactor = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
    // Example with a 4x maximum: relative 0.5 gives 1 + 0.5 * 3 = 2.5x, and absolute 250 also
    // gives 2.5x.
    float zoomFactor = absoluteZoomSet ?
        absoluteZoomPercent / 100.0f :
        1 + relativeZoom * (maxDigitalZoomFactor - 1);

    // Capped at the device maximum; a factor of 1 or less keeps the full active array as the crop.
    zoomFactor = Math.min(maxDigitalZoomFactor, zoomFactor);
    Rect activeRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    int cropWidth = activeRect.width();
    int cropHeight = activeRect.height();
    int cropX = activeRect.left;
    int cropY = activeRect.top;
    if (zoomFactor > 1f) {
      cropWidth = (int) (activeRect.width() / zoomFactor);
      cropHeight = (int) (activeRect.height() / zoomFactor);
      // Offsets are half the leftover width and height, e.g. an array 4000 wide at 2x gives a crop
      // width of 2000 and cropX 1000.
      cropX = (activeRect.width() - cropWidth) / 2;
      cropY = (activeRect.height() - cropHeight) / 2;
    }

    final Rect cropRegion = new Rect(cropX, cropY, cropX + cropWidth, cropY + cropHeight);
    // A request is only issued when the crop differs from the full active array, so 1x leaves the
    // current crop setting untouched.
    if (!activeRect.equals(cropRegion)) {
      camera.runWithRequest(new Camera2Controller.RequestConfigurer() {
        @Override
        public void configure(CaptureRequest.Builder builder) {
          builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        }
      });
    }
  }
}
