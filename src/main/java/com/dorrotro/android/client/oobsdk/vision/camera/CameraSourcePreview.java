/*
 * A view group holding one SurfaceView that shows the back camera's preview through a Play
 * Services CameraSource, which feeds frames to a detector. The camera starts only when create has
 * made a source, the surface is ready, and the camera isn't already running. Because start and the
 * surface callback both go through startCameraSource, whichever of them comes last actually starts
 * it. An orientation listener, enabled by create and disabled by delete, restarts the camera when
 * the display rotation changes. onLayout sizes the surface to cover the whole view while keeping
 * the preview's aspect ratio.
 */
package com.dorrotro.android.client.oobsdk.vision.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.dorrotro.android.client.utils.Logger;

public class CameraSourcePreview extends ViewGroup {

    public static final String TAG = CameraSourcePreview.class.getSimpleName();

    public final Context appContext;
    public final SurfaceView surfaceView;

    public CameraSource cameraSource;

    /**
     * These two flags gate startCameraSource. The surface callbacks set surfaceReady, while a
     * successful start, stop, create or delete sets cameraStarted.
     */
    public boolean surfaceReady;
    public boolean cameraStarted;

    public final OrientationEventListener orientationListener;
    /**
     * Holds the last display rotation seen, starting at ROTATION_0.
     */
    public int rotation;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        cameraSource = null;
        surfaceReady = false;
        cameraStarted = false;
        rotation = Surface.ROTATION_0;

        appContext = context.getApplicationContext();

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);

        // Restart the camera when the display rotation changes
        orientationListener = new OrientationEventListener(appContext) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Orientation events also arrive for small tilts, but only a change in the
                // display's rotation triggers the stop and restart.
                WindowManager window = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
                int newRotation = window.getDefaultDisplay().getRotation();
                if (rotation != newRotation) {
                    rotation = newRotation;
                    stop();
                    start();
                }
            }
        };
    }

    /**
     * Replaces any existing source by releasing the old one and building one that requests
     * 1600x1024 at 15 fps with autofocus. It resets cameraStarted so the next start can run, but
     * it doesn't start the camera itself.
     */
    public void create(final Detector<?> detector) {
        if (cameraSource != null) {
            cameraSource.release();
        }
        cameraSource = new CameraSource.Builder(appContext, detector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f)
                .setAutoFocusEnabled(true)
                .build();
        orientationListener.enable();
        cameraStarted = false;
    }

    /**
     * Does nothing when there is no source. Otherwise it also disables rotation tracking, so
     * rotation won't restart the camera.
     */
    public void delete() {
        if (cameraSource == null) {
            return;
        }

        orientationListener.disable();
        cameraSource.release();
        cameraSource = null;
        cameraStarted = false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This fallback size is used until the camera reports a preview size.
        int width = 320;
        int height = 240;

        if (cameraSource != null) {
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

        Configuration config = appContext.getResources().getConfiguration();
        // In portrait, the formulas below place the preview's width along the view's height. In
        // other orientations the pair is swapped, so the preview's width lies along the view's
        // width.
        if (config.orientation != Configuration.ORIENTATION_PORTRAIT) {
            int tmp = width;
            width = height;
            height = tmp;
        }

        final int layoutWidth = right - left;
        final int layoutHeight = bottom - top;

        // Scale the preview to fill the view while keeping the camera's aspect ratio
        int childWidth = layoutWidth;
        int childHeight = (int) (((float) layoutWidth / (float) height) * width);

        // If fitting to the view's width leaves the surface short, it is fitted to the height
        // instead. For example, a 1080x1920 portrait view with a 1600x1024 preview gives a height
        // of 1080/1024*1600 = 1687, which is under 1920. The surface then becomes 1920/1600*1024 =
        // 1228 wide and 1920 tall.
        if (childHeight < layoutHeight) {
            childHeight = layoutHeight;
            childWidth = (int) (((float) layoutHeight / (float) width) * height);
        }

        for (int i = 0; i < getChildCount(); ++i) {
            // Each child starts at the top-left corner, so any extra size extends to the right or
            // downward.
            getChildAt(i).layout(0, 0, childWidth, childHeight);
        }
    }

    /**
     * Does nothing unless startCameraSource's conditions all hold.
     */
    public void start() {
        startCameraSource();
    }

    public void stop() {
        if (cameraSource == null) {
            return;
        }

        // The source is kept so that a later start can resume it; only delete releases it.
        cameraSource.stop();
        cameraStarted = false;
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceReady = true;
            startCameraSource();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Marks the surface as gone and stops the camera. When a new surface is created, the
            // camera starts again.
            surfaceReady = false;
            stop();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    public final void startCameraSource() {
        // All three conditions must hold. This lets create, start and surfaceCreated arrive in any
        // order without starting the camera twice.
        if (cameraStarted || cameraSource == null || !surfaceReady) {
            return;
        }

        try {
            cameraSource.start(surfaceView.getHolder());
            // The flag is set only after a successful start. After an exception it stays false, so
            // a later start tries again.
            cameraStarted = true;
        } catch (SecurityException e) {
            Logger.e(TAG, "Do not have permission to start the camera", e);
        } catch (Exception e) {
            Logger.e(TAG, "Unable to start camera source.", e);
        }
    }

}
