/*
 * Owns one camera2 device and its capture session, and runs all camera work on a dedicated
 * HandlerThread. open, close and setPreviewTexture only post work. The device callback, a preview
 * texture and the size selector meet in startPreview, which builds a session for an ImageReader
 * and a preview surface whose requests all come from one shared builder. Callers edit that builder
 * through setParameter or runWithRequest, and it is resent by updatePreview, startRepeating or
 * triggerAutoFocus. Each reader frame is paired with its capture result by sensor timestamp in a
 * FrameQueue, and the pairs, session events and errors go out through a CameraListener2.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.scandit.base.camera.SbICamera;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/** Wrapper for platform camera functions */
@TargetApi(21)
public class Camera2Controller {
    private CameraManager cameraManager;
    private CameraDevice cameraDevice;
    /**
     * Read in openDevice right after the open request. closeCamera does not clear it, so
     * capability queries keep answering for the last camera.
     */
    private CameraCharacteristics characteristics;

    private ResultListener captureCallback;
    /**
     * The template for every repeating and one-shot request. startPreview creates it once per
     * session, and changes to it persist into every later build.
     */
    private CaptureRequest.Builder captureRequestBuilder;
    private SizeSelector configurer;
    private CameraCaptureSession captureSession;
    private CameraListener2 listener;
    /**
     * Non-null from the start of openCamera until closeCamera, so it doubles as the guard against
     * opening twice.
     */
    private Context mContext;

    /**
     * All posted work and every device, session and reader callback run on this thread. That is
     * why the fields and the FrameQueue lists are used without locks.
     */
    private final HandlerThread cameraThread;
    private final Handler mHandler;

    private TextureView textureView;
    private SizeSelector.Size2 previewSize;


    public Camera2Controller(CameraListener2 listener) {
        cameraManager = null;
        cameraDevice = null;
        characteristics = null;
        configurer = null;
        previewSize = null;
        this.listener = listener;
        cameraThread = new HandlerThread("CameraHandler");
        cameraThread.start();
        mHandler = new Handler(cameraThread.getLooper());
    }


    public boolean hasCaptureSession() {
        return captureSession != null;
    }

    public SizeSelector.Size2 getPreviewSize() {
        return previewSize;
    }

    public void setDisplayRotation(final int angle) {
        // A transform needs the preview size, which startPreview sets just before it creates the
        // session, so nothing happens before a session exists.
        if (textureView == null || !hasCaptureSession()) {
            return;
        }
        PreviewTransformer.applyTransform(textureView, angle, mContext, this);
    }


    public Handler getHandler() {
        return mHandler;
    }

    public CameraCharacteristics getCharacteristics() {
        return characteristics;
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void open(final SbICamera.b facing, final Context context) {
        // Posted so the open runs on the camera thread, after any texture that was already posted.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                openCamera(facing, context);
            }
        });
    }

    public void openCamera(SbICamera.b facing, Context context) {
        // A second open while one is active or pending returns here. closeCamera clears mContext
        // so that the next open can proceed.
        if (this.mContext != null) return;
        this.mContext = context;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        try {
            String id = findCameraId(cameraManager, facing);
            if (id == null) {
                // Caught just below, so a missing camera and a failed lookup both report error 2
                // to the listener.
                throw new Exception("no camera available");
            }

            Log.i(TAG, "open camera");

            // Each open gets a fresh DeviceCallback, so the one-retry state starts over every
            // time.
            openDevice(new DeviceCallback(id), id);
        } catch (Exception e) {
            Log.e(TAG, "No camera available.");
            listener.onError(2, "No camera available.");
        }
    }

    public void close() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                closeCamera();
            }
        });
    }

    private void closeCamera() {
        Log.i(TAG, "close camera");
        // Nothing was opened, but mContext is still cleared so that a later open is not ignored.
        if (cameraDevice == null) {
            mContext = null;
            return;
        }

        if (captureSession != null) {
            try {
                // Failures are ignored because the device is closed on the next lines anyway.
                captureSession.abortCaptures();
            } catch (CameraAccessException ignored) {
            } catch (IllegalStateException ignored) {
            }
            captureSession = null;
        }
        cameraDevice.close();
        cameraDevice = null;
        // With previewSize and textureView cleared, a new texture must be set after reopening
        // before the preview starts again.
        previewSize = null;
        textureView = null;
        captureSession = null;
        mContext = null;
    }

    public void setPreviewTexture(final TextureView texture) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                textureView = texture;
                // Whichever of texture and device arrives second starts the preview. Setting a
                // texture while running builds a new session.
                startPreview();
            }
        });
    }

    public void setConfigurer(SizeSelector configurer) {
        this.configurer = configurer;
    }


    // --- Primary camera operations ---
    public boolean isRunning() {
        return captureSession != null;
    }

    /*
     * Opens the camera with the given id and reads its characteristics.
     */
    private void openDevice(final DeviceCallback callback, String cameraId) {
        try {
            // openCamera only queues the open, and onOpened is delivered on mHandler. Both shown
            // callers run on that thread, so the characteristics are stored before onOpened can
            // run.
            cameraManager.openCamera(cameraId, callback, mHandler);
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            Log.e(TAG, "Failed to access camera.");
            listener.onError(2, "Failed to access camera.");
        }
    }

    private boolean supportsYuvFormat(StreamConfigurationMap config) {
        // The reader uses YUV_420_888, so that format must be among the camera's outputs.
        for (int i : config.getOutputFormats()) {
            if (i == ImageFormat.YUV_420_888) {
                return true;
            }
        }
        return false;
    }

    /*
     * Find a suitable size for the preview.
     */
    private SizeSelector.Size2 chooseSize() {
        StreamConfigurationMap config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        if (!supportsYuvFormat(config)) {
            Log.e(TAG, "Unsupported camera.");
            listener.onError(2, "Unsupported camera.");
        }

        List<SizeSelector.Size2> sizes = new ArrayList<SizeSelector.Size2>();
        // Every YUV_420_888 output size is offered and the configurer picks one. The configurer
        // must have been set, and mContext must be non-null, before this runs.
        for (Size size : config.getOutputSizes(ImageFormat.YUV_420_888)) {
            sizes.add(new SizeSelector.Size2(size.getWidth(), size.getHeight()));
        }
        return configurer.selectSize(mContext, sizes);
    }


    /*
     * Creates the capture session for the preview texture and the image reader,
     * once both the texture and the camera device are available.
     */
    private void startPreview() {
        // Called from both setPreviewTexture and onOpened, so the preview starts once both the
        // texture and the device exist.
        if (textureView == null || cameraDevice == null) {
            return;
        }
        // The old session is dropped at once, so startRepeating and triggerAutoFocus do nothing
        // until onConfigured stores the new one.
        captureSession = null;
        List<Surface> outputs = new ArrayList<Surface>();
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // The texture may not have a surface yet; in that case nothing starts here.
        if (surfaceTexture == null) {
            return;
        }

        previewSize = chooseSize();
        // With a limit of 2, frames waiting in the FrameQueue or still held by the receiver count
        // against it, and acquireLatestImage fails once both are taken.
        final ImageReader reader = ImageReader.newInstance(previewSize.width,
                previewSize.height,
                ImageFormat.YUV_420_888,
                2/*maxImages*/);
        // Sizes the preview buffers to match the reader, so both targets get the same resolution.
        surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height);
        Surface surface = new Surface(surfaceTexture);
        Surface readerSurface = reader.getSurface();
        outputs.add(readerSurface);
        outputs.add(surface);

        final FrameListener frameListener = new FrameListener();
        // Registered on mHandler, so frame callbacks share a thread with the capture callbacks.
        reader.setOnImageAvailableListener(frameListener, mHandler);

        try {
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Both surfaces are targets, so each capture feeds the analysis reader and the
            // on-screen preview.
            captureRequestBuilder.addTarget(readerSurface);
            captureRequestBuilder.addTarget(surface);
            // The session callback also creates the FrameQueue and a new capture callback, which
            // both listeners share.
            cameraDevice.createCaptureSession(outputs, new SessionCallback2(reader, frameListener, previewSize), mHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "camera failed to give access");
            listener.onError(2, "camera failed to give access");
        }
        listener.onStatus(0, "");
    }


    /*
     * Start a repeating request.
     * Can be called from any thread. The callback is queued to the mHandler thread.
     */
    public interface RequestConfigurer {
        void configure(CaptureRequest.Builder builder);
    }

    public void runWithRequest(final RequestConfigurer configurer) {
        runWithRequest(configurer, null);
    }

    /**
     * first is applied before the request is built and second after it, so second's edits only
     * reach later builds. On the camera thread, with a builder present, this runs at once;
     * otherwise it is posted.
     */
    public void runWithRequest(final RequestConfigurer first, final RequestConfigurer second) {
        if (Thread.currentThread().getId() == cameraThread.getId()
                && captureRequestBuilder != null) {
            first.configure(captureRequestBuilder);
            startRepeating(second);
        }
        else {
            post(new Runnable() {
                public void run() {
                    if (captureRequestBuilder == null) {
                        // Try again once the capture request builder has been created.
                        post(this);
                        return;
                    }

                    // Once the builder exists, the change is applied and resent. With no session
                    // yet, it stays in the builder until onConfigured starts the session.
                    first.configure(captureRequestBuilder);
                    startRepeating(second);
                }
            });
        }
    }

    /*
     * Must only be called on the camera's looper thread.
     */
    public <T> void setParameter(CaptureRequest.Key<T> key, T value) {
        // Only edits the builder. The change reaches the camera on the next updatePreview,
        // startRepeating or session start, and the builder must already exist.
        if (Thread.currentThread().getId() != cameraThread.getId()) {
            throw new RuntimeException("Make sure you call this method only on the camera's looper thread.");
        }
        captureRequestBuilder.set(key, value);
    }

    /**
     * Calling this method is only allowed on the camera's looper thread.
     * To schedule an update from any thread, call runWithRequest().
     */
    public void updatePreview(){
        if (Thread.currentThread().getId() != cameraThread.getId()) {
            throw new RuntimeException("Make sure you call this method only on the camera's looper thread.");
        }
        // Resends the builder as it is, with no follow-up configurer.
        startRepeating(null);
    }

    /**
     * Calling this method is only allowed on the camera's looper thread.
     */
    public void triggerAutoFocus() {
        if (Thread.currentThread().getId() != cameraThread.getId()) {
            throw new RuntimeException("Make sure you call this method only on the camera's looper thread.");
        }
        if (captureSession == null || cameraDevice == null) {
            return;
        }

        try {
            // This is how to tell the camera to lock focus.
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_START);
            // TRIGGER_START is built into this one request only.
            CaptureRequest captureRequest = captureRequestBuilder.build();

            // Reset before anything else builds from the builder; otherwise every later repeating
            // request would carry the START trigger.
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_IDLE);


            // Sent once with capture, so the repeating request keeps running. Its result goes
            // through captureCallback into the FrameQueue like any other.
            captureSession.capture(captureRequest, captureCallback, mHandler);
        } catch (CameraAccessException e) {
            listener.onError(2, "the camera failed to give access");
        }
    }


    /*
     * Sends the current request as repeating request; the configurer is applied
     * to the builder after the request has been built.
     */
    private void startRepeating(RequestConfigurer configurer) {
        // Returns silently before a session exists. Builder edits stay and are sent by
        // onConfigured.
        if (captureSession == null || cameraDevice == null) {
            return;
        }

        try {
            // Built before the configurer runs, so the configurer's edits apply to later requests
            // only.
            CaptureRequest captureRequest = captureRequestBuilder.build();
            if (configurer != null) {
                configurer.configure(captureRequestBuilder);
            }

            captureSession.setRepeatingRequest(captureRequest, captureCallback, mHandler);
        } catch (CameraAccessException e) {
            listener.onError(2, "the camera failed to give access");
        }
    }

    private String findCameraId(CameraManager cameraManager, SbICamera.b wantedCam) throws CameraAccessException {
        // Returns the first id whose LENS_FACING matches: BACK for b.BACK, FRONT for b.FRONT.
        // External cameras and any other requested value lead to null.
        for (final String cameraId : cameraManager.getCameraIdList()) {
            final CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            final int faceing = characteristics.get(CameraCharacteristics.LENS_FACING);

            if (faceing == CameraCharacteristics.LENS_FACING_BACK && wantedCam == SbICamera.b.BACK) {
                return cameraId;
            }

            if (faceing == CameraCharacteristics.LENS_FACING_FRONT && wantedCam == SbICamera.b.FRONT) {
                return cameraId;
            }
        }
        return null;
    }

    public int getSensorOrientation() {
        final CameraCharacteristics characteristics = this.getCharacteristics();
        if (characteristics == null) return 0;
        // Returns 0 until the characteristics have been read.
        return characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    public boolean isFrontFacing() {
        final CameraCharacteristics characteristics = this.getCharacteristics();
        if (characteristics == null) return false;
        return characteristics.get(CameraCharacteristics.LENS_FACING).intValue()
                == CameraMetadata.LENS_FACING_FRONT;
    }

    private static final String TAG = "ScanditSDK";

    private String errorMessage(int error) {
        // Other codes give "unknown error".
        switch(error) {
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                return "fatal camera error";

            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                return "camera is disabled";

            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                return "camera already in use";

            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                return "camera service encountered a fatal error";

            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                return "max number of used cameras reached";
        }
        return "unknown error";
    }

    // ----------------INNER CLASSES ----------------
    /*
     * Receives the images of the ImageReader and hands them to the FrameQueue.
     */
    final class FrameListener implements ImageReader.OnImageAvailableListener {
        private FrameQueue frameSink;
        /**
         * Counts drops modulo 30 and logs only when the count is 0. Drop 1 logs, drops 2 to 30 are
         * silent, and drop 31 logs again.
         */
        int droppedFrames = 0;

        public void setSink(FrameQueue frameSink) {
            this.frameSink = frameSink;
        }
        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image;
            try {
                image = reader.acquireLatestImage();
            }
            catch (IllegalStateException e) {
                // Thrown when the reader has no buffer left; only every 30th drop is logged.
                if (droppedFrames == 0) {
                    Log.w(TAG, "No buffer available for next image.");
                }
                droppedFrames = (droppedFrames + 1) % 30;
                return;
            }
            // acquireLatestImage returns null when no new image is pending.
            if (image == null) return;

            // SessionCallback2's constructor sets frameSink before the session is created, so it
            // is in place before any image arrives.
            this.frameSink.addImage(image);
        }
    }

    /**
     * Completed results go into the same FrameQueue; partial results only reach onProgress and are
     * never matched.
     */
    final class ResultListener extends CameraCaptureSession.CaptureCallback {
        private final FrameQueue frameSink;

        ResultListener(FrameQueue frameSink) {
            this.frameSink = frameSink;
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            listener.onProgress(request);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                       TotalCaptureResult result) {
            this.frameSink.addResult(request, result);
        }
    }

    /**
     * This class matches the images delivered by FrameListener with the capture results
     * delivered by ResultListener and notifies the listener of such matches. Since either
     * of them can be ahead, the sensor timestamps are compared to match the frames.
     * Images without a result are closed, results without an image are dropped.
     */
    final class FrameQueue {
        final class ResultPair {
            CaptureRequest request;
            TotalCaptureResult result;

            private ResultPair(CaptureRequest request, TotalCaptureResult result) {
                this.request = request;
                this.result = result;
            }
        }

        /**
         * Both queues are touched only on mHandler, since the reader listener and the capture
         * callback are both delivered there.
         */
        private final Queue<Image> imageQueue = new LinkedList<>();
        private final Queue<ResultPair> resultQueue = new LinkedList<>();

        public void addImage(Image image) {
            imageQueue.add(image);
            matchFrames();
        }
        public void addResult(CaptureRequest request, TotalCaptureResult result) {
            resultQueue.add(new ResultPair(request, result));
            matchFrames();
        }

        /**
         * This method is called by addImage() or addResult(). It may
         * be the case that one of the queues is empty, in which case
         * it is OK to just return and wait for the next call that will
         * add the missing entry.
         */
        private void matchFrames() {
            // Example: images at 100 and 200 with a result at 200 close image 100 and then match
            // 200. Results at 100 and 200 with an image at 200 discard result 100 and then match.
            // The loop stops once either queue is empty, leaving the rest for the next add.
            while (!imageQueue.isEmpty() && !resultQueue.isEmpty()) {
                long timestamp = imageQueue.peek().getTimestamp();
                long resultStamp = resultQueue.peek()
                    .result.get(CaptureResult.SENSOR_TIMESTAMP).longValue();

                if (timestamp < resultStamp) {
                    // There will be no result for this frame: drop the frame
                    imageQueue.poll().close();
                } else if (timestamp > resultStamp) {
                    // No image corresponds to the result. Simply ignore it.
                    resultQueue.remove();
                    continue;
                } else {
                    // The image and result match
                    ResultPair result = resultQueue.poll();
                    // The image is not closed here. The receiver owns it and must close it to free
                    // one of the reader's two buffers.
                    listener.onImage(imageQueue.poll(), result.result);
                }
            }
        }
    }

    final class SessionCallback2 extends CameraCaptureSession.StateCallback {
        final ImageReader mImageReader;
        final SizeSelector.Size2 previewSize;

        SessionCallback2(ImageReader reader, FrameListener frameListener, SizeSelector.Size2 previewSize) {
            this.previewSize = previewSize;
            this.mImageReader = reader;

            // Each session gets a new FrameQueue, shared by the frame listener and a new capture
            // callback, so images and results from an older session are not paired with the new
            // one.
            final FrameQueue frameSink = new FrameQueue();
            frameListener.setSink(frameSink);
            captureCallback = new ResultListener(frameSink);
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            // The camera may have been closed in the meantime.
            if (cameraDevice == null) {
                return;
            }

            // Stored before onSessionReady, so work done there, such as updatePreview, finds a
            // session.
            captureSession = session;

            listener.onSessionReady();
            try {
                // Built after onSessionReady, so settings written into the builder there are part
                // of the first repeating request.
                captureSession.setRepeatingRequest(captureRequestBuilder.build(), /* listener = */ captureCallback, mHandler);
            } catch (Exception e) {
                Log.e(TAG, "camera failed to give access", e);
                listener.onError(2, "camera failed to give access");
            }
            // Reported even when starting the repeating request failed.
            listener.onPreviewSize(previewSize);
        }

        @Override
        public void onClosed(CameraCaptureSession session) {
            // Closing the reader releases its surface and makes images acquired from it invalid.
            mImageReader.close();
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            Log.e(TAG, "session configuration failed");
            listener.onError(2, "session configuration failed");
        }
    }

    final class DeviceCallback extends CameraDevice.StateCallback {
        /**
         * True until the availability callback reopens the camera. A failure after that reopen is
         * reported rather than retried.
         */
        private boolean retryOnError = true;
        private final CameraManager.AvailabilityCallback availabilityCallback;

        public DeviceCallback(final String cameraId) {
            availabilityCallback = new CameraManager.AvailabilityCallback() {
                @Override
                public void onCameraAvailable(String id) {
                    // The availability callback fires for every camera id, so only the id this
                    // callback was created for reopens. The reopen reuses this callback.
                    if (cameraId.equals(id)) {
                        retryOnError = false;
                        openDevice(DeviceCallback.this, cameraId);
                    }
                }
            };
        }

        @Override
        public void onOpened(CameraDevice camera) {
            Camera2Controller.this.cameraDevice = camera;
            try {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraDevice.getId());
            } catch (CameraAccessException e) {
                Log.e(TAG, "Could not retrieve camera characteristics.", e);
                Camera2Controller.this.close();
            }
            // Starts the preview now if a texture was already set; otherwise setPreviewTexture
            // will. The availability callback is no longer needed once the device is open.
            startPreview();
            cameraManager.unregisterAvailabilityCallback(availabilityCallback);
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            Log.i(TAG, "disconnected camera");
            // close() posts closeCamera, so the device is released after this callback returns.
            Camera2Controller.this.close();
            cameraManager.unregisterAvailabilityCallback(availabilityCallback);
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // The failed device is closed directly, because it may not be stored in cameraDevice
            // yet.
            camera.close();
            // Before onOpened nothing is open here; closing would clear mContext, which the reopen
            // below needs to size the preview.
            if (cameraDevice != null) {
                Camera2Controller.this.close();
            }
            if (retryOnError) {
                Log.d(TAG, "Registering availybility callback because of error: " + errorMessage(error));
                // Registered on mHandler, so the reopen in onCameraAvailable runs on the camera
                // thread. It calls openDevice directly, bypassing openCamera's mContext guard.
                cameraManager.registerAvailabilityCallback(availabilityCallback, mHandler);
            } else {
                Log.i(TAG, "error while accessing the camera: " + errorMessage(error));
                listener.onError(2, errorMessage(error));
            }
        }
    }

}
