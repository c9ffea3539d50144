// Stand-in for com.google.android.gms.vision.CameraSource (Play services vision): only the members this app calls.
// Shows the camera preview on a surface and hands preview frames to the detector on a background
// thread (a frame that comes while the previous one is still being read is skipped).
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("deprecation")
public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Context context;
    private final Detector<?> detector;
    private int facing = CAMERA_FACING_BACK;
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    private float requestedFps = 30f;
    private boolean autoFocusEnabled;

    private final Object cameraLock = new Object();
    private Camera camera;
    private Size previewSize;
    private ExecutorService processingExecutor;
    private final AtomicBoolean processing = new AtomicBoolean();

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    public int getCameraFacing() {
        return facing;
    }

    /** The preview size picked when the camera started, or null before that. */
    public Size getPreviewSize() {
        return previewSize;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) {
                return this;
            }
            int cameraId = findCamera(facing);
            if (cameraId < 0) {
                throw new IOException("Could not find requested camera.");
            }
            Camera opened = Camera.open(cameraId);
            try {
                Camera.Parameters parameters = opened.getParameters();
                // The library also pairs the preview size with a picture size of the same aspect
                // ratio, but this stub only takes the supported preview size with the smallest
                // width gap plus height gap. For example, against 1024x768, 1280x720 scores
                // 256+48=304 and 800x600 scores 224+168=392, so 1280x720 wins.
                Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                    previewSize = new Size(size.width, size.height);
                }
                int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
                if (fpsRange != null) {
                    parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                }
                parameters.setPreviewFormat(ImageFormat.NV21);
                if (autoFocusEnabled && parameters.getSupportedFocusModes() != null
                        && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                opened.setParameters(parameters);
                opened.setPreviewDisplay(surfaceHolder);
                processingExecutor = Executors.newSingleThreadExecutor();
                opened.setPreviewCallback(this::onPreviewFrame);
                opened.startPreview();
            } catch (IOException | RuntimeException e) {
                opened.release();
                throw e;
            }
            camera = opened;
        }
        return this;
    }

    private void onPreviewFrame(byte[] data, Camera previewCamera) {
        final Size size = previewSize;
        final ExecutorService executor = processingExecutor;
        // The library keeps the newest frame waiting while the detector is busy and hands it over
        // next, but this stub drops every frame that arrives while one is still being read.
        if (data == null || size == null || executor == null || !processing.compareAndSet(false, true)) {
            return;
        }
        final byte[] copy = data.clone();
        executor.execute(() -> {
            try {
                Frame frame = new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(copy), size.getWidth(), size.getHeight(), ImageFormat.NV21)
                        .setTimestampMillis(System.currentTimeMillis())
                        .build();
                detector.receiveFrame(frame);
            } finally {
                processing.set(false);
            }
        });
    }

    public void stop() {
        synchronized (cameraLock) {
            if (processingExecutor != null) {
                processingExecutor.shutdownNow();
                processingExecutor = null;
            }
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException ignored) {
                    // The preview is stopped anyway.
                }
                camera.release();
                camera = null;
            }
        }
    }

    public void release() {
        synchronized (cameraLock) {
            stop();
            detector.release();
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int[] closestFpsRange(List<int[]> ranges) {
        int desired = (int) (requestedFps * 1000f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges == null) {
            return null;
        }
        for (int[] range : ranges) {
            int diff = Math.abs(desired - range[0]) + Math.abs(desired - range[1]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    public static class Builder {
        private final CameraSource source;

        public Builder(Context context, Detector<?> detector) {
            if (context == null || detector == null) {
                throw new IllegalArgumentException("No context or detector supplied.");
            }
            source = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT) {
                throw new IllegalArgumentException("Invalid camera: " + facing);
            }
            source.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            }
            source.requestedWidth = width;
            source.requestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            if (fps <= 0) {
                throw new IllegalArgumentException("Invalid fps: " + fps);
            }
            source.requestedFps = fps;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            source.autoFocusEnabled = autoFocusEnabled;
            return this;
        }

        public CameraSource build() {
            return source;
        }
    }
}
