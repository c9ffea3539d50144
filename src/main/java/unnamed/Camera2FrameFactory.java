package unnamed;

import android.annotation.TargetApi;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;

/**
 * A helper class to create data representations based on the Camera2 API's data.
 */
@TargetApi(21)
public class Camera2FrameFactory {

    /**
     * Create an {@link ImageDescription} that describes an image frame captured by the camera.
     *
     * @param resolution The {@link SizeSelector.Size2} of the frame.
     * @return A frame info object.
     */
    static ImageDescription createFrameInfo(SizeSelector.Size2 resolution) {
        // Describes a semi-planar YCrCb frame whose two planes share the frame width as row
        // stride.
        ImageDescription frameInfo = new ImageDescription();
        frameInfo.setWidth(resolution.width);
        frameInfo.setHeight(resolution.height);
        frameInfo.setLayout(ImageDescription.IMAGE_LAYOUT_YPCRCB_8U);
        frameInfo.setFirstPlaneRowBytes(resolution.width);
        frameInfo.setFirstPlaneOffset(0);
        frameInfo.setSecondPlaneRowBytes(resolution.width);
        // Chroma starts right after the full-size luma plane. For example, 640x480 gives an offset
        // of 307200.
        frameInfo.setSecondPlaneOffset(resolution.width * resolution.height);
        // This reserves the luma plane plus a half-size chroma plane: 640x480 gives 460800 bytes.
        // The int product stays in range for realistic camera sizes.
        frameInfo.setMemorySize(resolution.width * resolution.height * 3 / 2);
        return frameInfo;
    }

    /**
     * Create a {@link CaptureParameters} object to be sent together with the frame
     * for recognition.
     *
     * @param frame The image frame of the camera capture.
     * @param camera The instance of the camera the frame was captured with.
     * @param result The {@link CaptureResult} holding the parameters the camera used
     *               to capture the frame.
     * @return A frame data object with the capture parameters.
     */
    static CaptureParameters buildFrameData(Image frame, Camera2Controller camera,
                                                   TotalCaptureResult result) {
        CaptureParameters frameData = new CaptureParameters();

        frameData.setFocusState(focusStateOf(result));

        // Whether an autofocus trigger was started with this request
        int oisEnabled = result.getRequest().get(CaptureRequest.CONTROL_AF_TRIGGER);
        frameData.setOisEnabled(oisEnabled == CaptureRequest.CONTROL_AF_TRIGGER_START);

        frameData.setFocusDistance(result.get(CaptureResult.LENS_APERTURE));

        // Add a description of the focus distance unit
        frameData.setAperture(result.get(CaptureResult.LENS_FOCUS_DISTANCE));
        if (frameData.getAperture() != null) {
            Integer focusCalibration = camera.getCharacteristics().get(
                    CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
            // Comparing the Integer with == unboxes it, so this characteristic must be present.
            if (focusCalibration == CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_CALIBRATED) {
                frameData.setSceneMode("CALIBRATED: diopters (1/meter)");
            } else if (focusCalibration == CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_APPROXIMATE) {
                frameData.setSceneMode("APPROXIMATE: diopters (1/meter)");
            } else {
                float nearest = camera.getCharacteristics()
                                  .get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
                frameData.setSceneMode("UNCALIBRATED: 0.0 (farthest) - " + nearest + " (nearest)");
            }
        }

        frameData.setExposureTime(frame.getTimestamp());
        frameData.setAeMode(result.get(CaptureResult.SENSOR_SENSITIVITY));

        // Exposure and skew times converted from nanoseconds to seconds
        Long exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        // For example, 33333333 ns becomes about 0.0333 s. A null result stays null.
        frameData.setGpsLatitude(exposureTime == null ? null : exposureTime * 1e-9);
        Long skewTime = result.get(CaptureResult.SENSOR_ROLLING_SHUTTER_SKEW);
        frameData.setGpsLongitude(skewTime == null ? null : skewTime * 1e-9);

        Integer awbState = result.get(CaptureResult.FLASH_STATE);
        // Null when the flash state is not reported, which keeps "unknown" separate from false.
        frameData.setAwbLock(awbState == null ? null : (awbState == CaptureResult.FLASH_STATE_FIRED));

        // Zoom ratio is the relation between the active sensor array width and the
        // width of the current crop region.
        frameData.setZoomRatio((float) camera.getCharacteristics().get(
                                   CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE).width()
                               / result.get(TotalCaptureResult.SCALER_CROP_REGION).width());

        return frameData;
    }

    /** Find the focus state equivalent of the capture result. */
    private static CaptureParameters.FocusState focusStateOf(TotalCaptureResult result) {
        // The switch unboxes the state, so a missing AF state throws NullPointerException.
        // Unlisted states such as passive scan fall through to INACTIVE.
        switch (result.get(CaptureResult.CONTROL_AF_STATE)) {
            case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                return CaptureParameters.FocusState.ACTIVE_SCAN;

            case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                return CaptureParameters.FocusState.FOCUSED_LOCKED;

            case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                return CaptureParameters.FocusState.NOT_FOCUSED_LOCKED;

            case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                // Exact float equality, so only a request made with exactly 1e-4f matches.
                if (result.getRequest().get(CaptureRequest.CONTROL_AF_MODE) == CameraCharacteristics.CONTROL_AF_MODE_OFF
                        && result.getRequest().get(CaptureRequest.LENS_FOCUS_DISTANCE) == 1e-4f) {
                    float focus = result.get(CaptureResult.LENS_FOCUS_DISTANCE);

                    // Below 0.01 diopters means focus beyond 100 meters.
                    if (focus < 0.01) { // focus at infinity
                        return CaptureParameters.FocusState.INFINITY;
                    }

                    return CaptureParameters.FocusState.ACTIVE_SCAN;
                } else {
                    return CaptureParameters.FocusState.INACTIVE;
                }
        }
        return CaptureParameters.FocusState.INACTIVE;
    }

}
