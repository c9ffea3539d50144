/*
 * Adapts one Camera2Controller to the SbICamera interface for frame analysis. start, stop and
 * close drive the controller, while torch and zoom requests go through a TorchController and a
 * Camera2ZoomRequest that are bound to the same controller. Work that edits the capture request,
 * such as focus and rotation, is posted to the controller's handler thread, because the
 * controller's setters throw on any other thread. Camera2Listener receives the controller's
 * callbacks on that thread. It records the preview size and the latest capture result, and passes
 * each matched frame with its parameters to hhE. Capability queries read the camera
 * characteristics and answer false or 0 until the camera has been opened.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.Image;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;

import com.scandit.barcodepicker.internal.DummyFocusStateMachine;
import com.scandit.base.camera.SbICamera;
import com.scandit.recognition.Native;

/**
 * This class controls the Android camera and offers functionality that is useful for
 * barcode scanning: torch, focus mode, live preview, analyzing frames, capturing autofocus
 * results.
 */
@TargetApi(21)
public final class Camera2Camera extends SbICamera {
    private static final String TAG = "ScanditSDK";

    /**
     * Built from the chosen preview size in onPreviewSize, so it stays null until the first
     * capture session is configured.
     */
    private ImageDescription frameFormat;
    // Information about the last capture request's CaptureResult.
    private volatile TotalCaptureResult lastResult = null;
    private boolean started = false;
    private long mLastUpdate = 0;
    private boolean flag = false;
    private float mFactor = 0.4f;
    private float zoomScale = 1.0f;


    private Api18Support focusHandler;
    /**
     * The focus settings applied last. applyFocus compares each new value with it so that only the
     * parts that changed touch the request, then replaces it.
     */
    private FocusSettings focusState = DummyFocusStateMachine.getNoOpFocusEvent();

    private TorchController torchController;
    private Camera2ZoomRequest zoomController;
    private Camera2Controller controller;
    final Camera2Listener cameraCallback;


    public Camera2Camera() {
        focusHandler = null;
        frameFormat = null;

        // The listener must exist before the controller, which takes it in its constructor. The
        // torch and zoom helpers are then bound to that same controller.
        cameraCallback = new Camera2Listener();
        Log.w(TAG, "-------------------------- Camera is instantiated using Camera2 API.");
        controller = new Camera2Controller(cameraCallback);
        torchController = new TorchController();
        torchController.setCamera(controller);
        zoomController = new Camera2ZoomRequest();
        zoomController.setCamera(controller);
    }

    @Override
    public float getRelativeZoom() {
        return zoomController.relativeZoom;
    }

    @Override
    public boolean isRunning() {
        return controller.isRunning();
    }

    @Override
    public void start(final Context context) {
        // hhD is handed over as the size selector before opening, because startPreview asks it for
        // a size as soon as both the device and a texture exist.
        controller.setConfigurer(hhD);
        // With no preview surface yet, the preview starts later, when a(PreviewSurface) supplies
        // the texture; the controller starts it only once both the device and the texture are
        // present.
        if (mPreview != null) {
            controller.setPreviewTexture((TextureView) mPreview.getView());
        }
        controller.open(hhF, context);
    }

    @Override
    public void stop(boolean async) {
        // async is not used: controller.close only posts the close, so this returns at once either
        // way.
        controller.close();
    }

    @Override
    public void close() {
        controller.close();
    }

    @Override
    public void fB(final Context context) {
        // Posted so the rotation is applied on the controller's handler thread, after any open or
        // texture work that was queued before it.
        controller.post(new Runnable() {
            public void run() {
                applyRotation(context);
            }
        });
    }

    private void applyRotation(final Context context) {
        if (controller == null) return;
        // The value from fC is the display angle that PreviewTransformer adds to the sensor
        // rotation.
        final int rotation = fC(context);
        controller.setDisplayRotation(rotation);
    }

    /**
     * Maps one camera2 AF mode to a native focus-mode flag: OFF to fixed, AUTO to manual, and both
     * continuous modes to auto. Any other mode, such as MACRO, yields 0 and adds nothing to the
     * mask.
     */
    private static int mapFocusMode(int mode) {
        switch (mode) {
            case CameraMetadata.CONTROL_AF_MODE_OFF:                return Native.SC_CAMERA_FOCUS_MODE_FIXED_get();
            case CameraMetadata.CONTROL_AF_MODE_AUTO:               return Native.SC_CAMERA_FOCUS_MODE_MANUAL_get();
            case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
            case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE: return Native.SC_CAMERA_FOCUS_MODE_AUTO_get();
        }
        return 0;
    }

    @Override
    public int bGb() {
        int modes;
        try {
            // The mapped flags are OR-ed into a mask, so a camera listing OFF, AUTO and
            // CONTINUOUS_PICTURE yields FIXED|MANUAL|AUTO. Before the camera is opened the
            // characteristics are null, and the resulting NullPointerException gives 0.
            int[] availableModes = controller.getCharacteristics().get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            modes = 0;
            for (int m : availableModes) {
                modes |= mapFocusMode(m);
            }
        } catch(NullPointerException e) {
            modes = 0;
        }
        return modes;
    }

    /**
     * This function (and any other function that is directly called by the main thread)
     * can not use the setMethods of the Camera2Controller, as they enforce to run on the
     * Controller's HandlerThread.
     *
     * Advanced features like getTorchState() may only work after a successful call to start().
     */
    @Override
    public boolean hasTorch() {
        if (controller == null || !controller.hasCaptureSession()) {
            return false;  // don't know yet
        }
        // The Boolean key is unboxed here. Having a session implies that openDevice has already
        // stored the characteristics.
        return controller.getCharacteristics().get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
    }

    @Override
    public c getTorchState() {
        // Read once into a local because the handler thread replaces the field with every frame.
        // The state reported is that of the latest matched frame, so it follows a setTorch call
        // only once a frame captured with the new flash mode arrives.
        final TotalCaptureResult result = lastResult;
        if (result != null && result.get(CaptureResult.FLASH_STATE) == Integer.valueOf(CaptureResult.FLASH_STATE_TORCH)) {
            return c.ON;
        }
        return c.OFF;
    }

    @Override
    public void a(final SbICamera.c s) {
        // Any value other than c.ON, null included, turns the torch off.
        boolean torch = s == c.ON;
        torchController.setTorch(torch);
    }

    @Override
    public boolean bGc() {
        if (controller == null || !controller.hasCaptureSession()) {
            return false; //don't know yet
        }

        // True only when MACRO is among the advertised AF modes.
        int[] modes = controller.getCharacteristics().get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        for (int m : modes) {
            if (m == CameraCharacteristics.CONTROL_AF_MODE_MACRO) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(final PreviewSurface s) {
        // The texture is posted to the controller, which starts the preview straight away if the
        // device is already open. This method always reports success.
        mPreview = s;
        controller.setPreviewTexture((TextureView) s.getView());
        return true;
    }

    /**
     * INFINITY shares AF_MODE_OFF with OFF; the fixed lens distance that applyFocus sets is what
     * tells them apart. A mode outside these cases throws.
     */
    private int toCameraFocusMode(final FocusSettings.FocusMode mode) {
        switch (mode) {
            case OFF:
            case INFINITY:
                return CaptureRequest.CONTROL_AF_MODE_OFF;

            case AUTO:
                return CaptureRequest.CONTROL_AF_MODE_AUTO;

            case CONTINUOUS:
                return CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;

            case MACRO:
                return CaptureRequest.CONTROL_AF_MODE_MACRO;
        }
        throw new RuntimeException("Invalid focus mode.");
    }

    /**
     * Applies the given focus settings on the Controller's HandlerThread.
     */
    @Override
    public void b(final FocusSettings value) {
        // Posted because applyFocus calls setParameter and updatePreview, which throw on any
        // thread but the controller's.
        controller.post(new Runnable() {
            @Override
            public void run() {
                applyFocus(value);
            }
        });
    }

    private void applyFocus(final FocusSettings value) {
        boolean updatePreview = false;

        // Only a changed mode rewrites the AF mode. For INFINITY the lens distance is also set
        // just above 0 diopters, the camera2 unit in which 0 means focus at infinity.
        if (value.focusMode != focusState.focusMode) {
            controller.setParameter(CaptureRequest.CONTROL_AF_MODE, toCameraFocusMode(value.focusMode));
            if (value.focusMode == FocusSettings.FocusMode.INFINITY) {
                controller.setParameter(CaptureRequest.LENS_FOCUS_DISTANCE, 0.0001f);
            }
            updatePreview = true;
        }
        // The region is reapplied when it appears, disappears or changes; regions are compared
        // with equals, not identity.
        if (value.hasFocusRegion() != focusState.hasFocusRegion() ||
                (value.hasFocusRegion() && !value.focusRegion.equals(focusState.focusRegion))) {
            applyFocusRegion(value);
            updatePreview = true;
        }
        // Changes are collected first, so the repeating request is restarted at most once per
        // call, carrying mode and region together.
        if (updatePreview) {
            controller.updatePreview();
        }

        // With lockedExposure set, every call sends a one-shot AF trigger, even when nothing else
        // changed.
        if (value.lockedExposure) {
            controller.triggerAutoFocus();
        }

        // Stored even when nothing changed, so the next call compares against this value.
        focusState = value;
    }

    /*
     * Sets the area to focus on.
     *
     * This method must only be called from the Controller's HandlerThread via the
     * controller.post() method.
     */
    private void applyFocusRegion(final FocusSettings value) {
        // On a camera reporting zero AF regions, CONTROL_AF_REGIONS is left untouched even when a
        // region was requested.
        if(controller.getCharacteristics().get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) <= 0) {
            Log.d(TAG, "Camera does not support focus on area.");
            return;
        }

        if(!value.hasFocusRegion()) {
            Log.d(TAG, "Resetting focus area.");
            // Setting the key to null removes the region from the request.
            controller.setParameter(CaptureRequest.CONTROL_AF_REGIONS, null);
            return;
        }

        Log.d(TAG, "Setting auto focus region: " + value.focusRegion.toString());
        // The normalized region is scaled by the full pixel array. For example, 4000 x 3000 with x
        // 0.25, y 0.25, width 0.5 and height 0.5 gives left 1000, top 750, width 2000 and height
        // 1500. The int casts below drop any fractions.
        Size size = controller.getCharacteristics().get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);

        // transform normalized rectangle to camera coordinates
        float left   = size.getWidth() * value.focusRegion.getX();
        float top    = size.getHeight() * value.focusRegion.getY();
        float width  = size.getWidth() * value.focusRegion.getWidth();
        float height = size.getHeight() * value.focusRegion.getHeight();

        // Weight 1 is the lowest weight the camera does not ignore. The single rectangle replaces
        // any region set before.
        MeteringRectangle selectedRect =
                new MeteringRectangle((int)left,(int)top,(int)width,(int)height,1);
        controller.setParameter(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[] {selectedRect});
    }

    @Override
    public void setRelativeZoom(float relativeZoom) {
        zoomController.setRelativeZoom(relativeZoom);
    }

    @Override
    public void setAbsoluteZoom(int zoom) {
        zoomController.setAbsoluteZoom(zoom);
    }

    @Override
    public int bGe() {
        // Returns 0 until the characteristics have been read.
        return controller.getSensorOrientation();
    }

    @Override
    public boolean bGf() {
        // Returns false until the characteristics have been read.
        return controller.isFrontFacing();
    }

    @Override
    public void bGd() {
        // It seems that we don't need to do anything here
    }

    /**
     * Receives the callbacks of the Camera2Controller, which are called on its
     * HandlerThread, and processes the frame samples.
     */
    final class Camera2Listener implements CameraListener2 {

        @Override
        public void onStatus(int state, String message) {
            // Status and error callbacks both pass their code and message to C unchanged.
            C(state, message);
        }

        @Override
        public void onSessionReady() {
            // Runs after the session is stored but before the first repeating request is built, so
            // default FocusSettings are compared with focusState and written into the builder that
            // request uses.
            applyFocus(new FocusSettings());
        }

        @Override
        public void onPreviewSize(SizeSelector.Size2 size) {
            // Arrives after the repeating request has started. C(0, "") is called only once the
            // frame format for this size is ready.
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            frameFormat = Camera2FrameFactory.createFrameInfo(size);
            C(0, "");
        }

        @Override
        public void onImage(Image frame, final TotalCaptureResult result) {
            // Stored before the frame is passed on, so getTorchState reflects this frame. The
            // image is wrapped as a MediaImage for hhE and is not closed here.
            lastResult = result;
            CaptureParameters params = Camera2FrameFactory.buildFrameData(frame, controller, result);
            hhE.onBufferAvailable(new MediaImage(frame), params);
        }

        // This method is called during the progress of a CaptureResult.
        @Override
        public void onProgress(CaptureRequest request) {
        }

        @Override
        public void onError(int error, String msg) {
            C(error, msg);
        }

    }
}
