/*
 * Wraps one reusable ARGB_8888 bitmap and the Canvas bound to it, so a source bitmap or a view can
 * be drawn at a target size many times without a new allocation each time. Every bitmap draw
 * method first calls resize, which keeps the canvas bound to the current bitmap and clears it to
 * transparent. It then draws through the shared source and destination rectangles. The default
 * Paint has bitmap filtering on, so scaled draws are smoothed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public class BitmapCanvas {
    /**
     * Shared 1x1 placeholder used when a requested width or height is below 1, because
     * Bitmap.createBitmap rejects such sizes.
     */
    public static final Bitmap emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    public final BitmapCreator bitmapPool;
    /**
     * Replaced by resize when the size changes, so callers must fetch it through getBitmap after
     * each draw rather than keep an old reference.
     */
    public Bitmap bitmap;
    public final Canvas canvas;
    public final Paint paint;

    public BitmapCanvas(int width, int height) {
        this(width, height, new BitmapCreator(), new Canvas());
    }

    public BitmapCanvas(int width, int height, BitmapCreator bitmapPool, Canvas canvas) {
        this.bitmapPool = bitmapPool;
        bitmap = bitmapPool.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = canvas;
        canvas.setBitmap(bitmap);
        paint = new Paint();
        paint.setFilterBitmap(true);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public void resize(int width, int height) {
        // Reuses the bitmap where it can: on API 19+ reconfigure resizes it in place, and a new
        // bitmap is created only when reconfigure throws because the existing buffer cannot hold
        // the new size.
        if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
            Bitmap newBitmap;
            if(width >= 1 && height >= 1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    try {
                        bitmap.reconfigure(width, height, Bitmap.Config.ARGB_8888);
                        newBitmap = bitmap;
                    } catch (IllegalArgumentException iae) {
                        // the bitmap cannot be reconfigured, so a new one is created
                        newBitmap = bitmapPool.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    }
                } else {
                    newBitmap = bitmapPool.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                }
            } else{
                newBitmap = emptyBitmap;
            }

            bitmap = newBitmap;
            // The canvas must be rebound whenever the bitmap object changes, or later draws would
            // go to the old bitmap.
            canvas.setBitmap(bitmap);

        }
        // Clears even when the size is unchanged, so each draw starts from a transparent bitmap.
        bitmap.eraseColor(Color.TRANSPARENT);
    }

    public void drawBitmap(Bitmap otherBitmap, int width, int height, int color) {
        resize(width, height);
        // Fills the background with color after resize's transparent clear, then scales the whole
        // source over it.
        bitmap.eraseColor(color);
        dstRect.set(0, 0, width, height);
        canvas.drawBitmap(otherBitmap, null, dstRect, paint);
    }

    public void drawBitmapAt(Bitmap otherBitmap, int x, int y, int width, int height) {
        resize(width, height);
        // Copies the region at (x, y) unscaled to the top-left corner; for example x=10, y=20,
        // width=30, height=40 copies the source rect (10,20)-(40,60).
        srcRect.set(x, y, x + width, y + height);
        dstRect.set(0, 0, width, height);
        canvas.drawBitmap(otherBitmap, srcRect, dstRect, paint);
    }

    public void drawBitmapWithPaint(Bitmap otherBitmap, int width, int height, Paint paint) {
        resize(width, height);
        dstRect.set(0, 0, width, height);
        canvas.drawBitmap(otherBitmap, null, dstRect, paint);
    }

    public void drawBitmapWithDefaultPaint(Bitmap otherBitmap, int width, int height) {
        drawBitmapWithPaint(otherBitmap, width, height, this.paint);
    }

    public void drawView(View view, float density) {
        // Unlike the bitmap draws this does not resize or clear, so callers size the canvas first;
        // save and restore keep the translate and scale from leaking into later draws on the
        // shared canvas.
        canvas.save();
        // Because translate comes before scale, the scroll offset is in target pixels, so it is
        // negated and divided by density.
        canvas.translate(-view.getScrollX() / density, -view.getScrollY() / density);
        canvas.scale(1f / density, 1f / density);
        view.draw(canvas);
        canvas.restore();
    }
}
