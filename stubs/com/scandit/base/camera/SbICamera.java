// Stand-in for com.scandit.base.camera.SbICamera (Scandit Barcode Scanner SDK): only the members this app calls,
// under the names the decompiled camera code in unnamed/ uses.
package com.scandit.base.camera;

import android.content.Context;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import unnamed.BufferListener;
import unnamed.FocusSettings;
import unnamed.PreviewSurface;
import unnamed.SizeSelector;

/**
 * Base of the scanner's camera back ends: it holds what the back end is started with (preview
 * size selector, preview surface, facing, frame listener) and the preview size it reports.
 */
public abstract class SbICamera {

    private static final String TAG = "SbICamera";

    /** Chooses the preview size. */
    protected SizeSelector hhD;
    /** Receives each camera frame. */
    protected BufferListener hhE;
    /** The camera facing to open. */
    protected b hhF = b.BACK;
    protected PreviewSurface mPreview;
    protected int mPreviewWidth;
    protected int mPreviewHeight;

    private int lastStatus;
    private String lastStatusMessage = "";

    /** Camera facing. */
    public enum b {
        BACK,
        FRONT
    }

    /** Torch state. */
    public enum c {
        OFF,
        ON
    }

    public abstract float getRelativeZoom();

    public abstract void setRelativeZoom(float relativeZoom);

    public abstract void setAbsoluteZoom(int zoom);

    public abstract boolean isRunning();

    public abstract void start(Context context);

    public abstract void stop(boolean async);

    public abstract void close();

    /** Applies the current display rotation. */
    public abstract void fB(Context context);

    /** The focus modes the camera offers, as SC_CAMERA_FOCUS_MODE flags. */
    public abstract int bGb();

    /** Whether the camera offers macro focus. */
    public abstract boolean bGc();

    public abstract void bGd();

    /** Sensor orientation in degrees. */
    public abstract int bGe();

    /** Whether the open camera faces the user. */
    public abstract boolean bGf();

    public abstract boolean hasTorch();

    public abstract c getTorchState();

    /** Switches the torch. */
    public abstract void a(c torchState);

    /** Sets the preview surface. */
    public abstract boolean a(PreviewSurface surface);

    /** Applies focus settings. */
    public abstract void b(FocusSettings focusSettings);

    /**
     * Status report of the back end: 0 when the camera runs with the stored preview size, else
     * an error code with its message.
     */
    protected void C(int status, String message) {
        lastStatus = status;
        lastStatusMessage = message == null ? "" : message;
        if (status == 0) {
            Log.d(TAG, "Camera running, preview " + mPreviewWidth + "x" + mPreviewHeight);
        } else {
            Log.w(TAG, "Camera error " + status + ": " + lastStatusMessage);
        }
    }

    /**
     * The display rotation in degrees (0, 90, 180 or 270).
     */
    protected int fC(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null || windowManager.getDefaultDisplay() == null) {
            return 0;
        }
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Brings an angle in degrees into the range 0 to 359.
     */
    public static int zV(int degrees) {
        int normalized = degrees % 360;
        return normalized < 0 ? normalized + 360 : normalized;
    }
}
