// Stand-in for androidx.camera.view.PreviewView (AndroidX CameraX View): only the members this app
// calls.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/**
 * The view that shows a camera preview. With no camera feed here it stays empty, and getBitmap
 * answers null as it does before the first frame.
 */
public class PreviewView extends FrameLayout {
    private boolean mStreaming;

    private final Preview.SurfaceProvider mSurfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onSurfaceRequested(Preview preview) {
            mStreaming = false;
        }
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return mSurfaceProvider;
    }

    /** The last preview frame, or null when none has been shown. */
    public Bitmap getBitmap() {
        return null;
    }
}
