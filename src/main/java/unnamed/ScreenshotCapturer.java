/*
 * Captures a window's decor view into a pooled CaptureSession and passes it to a callback, which
 * can then cut regions out of the drawing. capture goes through WindowCapturer. It obtains a
 * session from a Recycler, supplying a factory for new sessions tied to the same pool. It sizes
 * both canvases for the window and draws the decor view into the mask canvas, and if the view is
 * attached it calls back. A session goes back to the pool through release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

public class ScreenshotCapturer {

    public final CaptureStrategy strategy = new WindowCapturer();

    public void capture(Window window, CaptureCallback callback) {
        strategy.capture(window, callback);
    }

    public static class CaptureSession {
        public Recycler<CaptureSession> pool;

        public ClearingBitmapCanvas maskCanvas;
        public BitmapCanvas bitmapCanvas;

        public float density;

        public CaptureSession(Recycler<CaptureSession> pool) {
            this.maskCanvas = new ClearingBitmapCanvas(1, 1);
            this.bitmapCanvas = new BitmapCanvas(1, 1);
            this.pool = pool;
        }

        public void release() {
            pool.recycle(this);
        }

        public void drawView(View view) {
            maskCanvas.drawView(view, density);
        }

        public Bitmap captureRegion(ViewNode region) {
            // Region coordinates are in window pixels and are divided by the same density used for
            // drawing; with divisor 6, a region at x=600 and width 300 maps to x=100 and width 50.
            int x = Math.round(region.getX() / density);
            int y = Math.round(region.getY() / density);
            int width = Math.round(region.getWidth() / density);
            int height = Math.round(region.getHeight() / density);

            bitmapCanvas.drawBitmapAt(maskCanvas.getBitmap(), x, y, width, height);

            // The copied area is then cleared in the mask, so a later region that overlaps it gets
            // transparent pixels there.
            maskCanvas.clearRect(x, y, width, height);

            // This bitmap may be reconfigured or replaced by the next captureRegion, so it must be
            // used before another region is captured.
            return bitmapCanvas.getBitmap();
        }

        public void setup(Window window) {
            density = window.getContext().getResources().getDisplayMetrics().density;
            // Doubling the density halves the capture resolution: with density 3 the divisor is 6,
            // so a 1080x1920 decor view draws into a 180x320 bitmap.
            density *= 2f;
            View decorView = window.getDecorView();
            int width = Math.round(decorView.getWidth() / density);
            int height = Math.round(decorView.getHeight() / density);
            maskCanvas.resize(width, height);
            bitmapCanvas.resize(width, height);
        }
    }

    public interface CaptureCallback {
        void onCaptured(CaptureSession session);
    }

    public static abstract class CaptureStrategy {
        public abstract void capture(Window window, CaptureCallback callback);
    }

    public static class WindowCapturer extends CaptureStrategy {

        public Recycler<CaptureSession> pool = new Recycler<>();

        @Override
        public void capture(Window window, CaptureCallback callback) {
            CaptureSession session = pool.obtain(new Recycler.Factory2<CaptureSession>() {
                @Override
                public CaptureSession create() {
                    return new CaptureSession(pool);
                }
            });
            session.setup(window);
            View decorView = window.getDecorView();
            if (ViewCompat.isAttachedToWindow(decorView)) {
                session.drawView(decorView);
                callback.onCaptured(session);
            }
        }

    }
}
