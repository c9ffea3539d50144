/*
 * Adds to BitmapCanvas a second paint using PorterDuff CLEAR, so a rectangle drawn with it turns
 * those pixels fully transparent instead of painting over them.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Bitmap canvas that is able to clear rectangles.
 */
public class ClearingBitmapCanvas extends BitmapCanvas {
    public final Paint clearPaint;

    public ClearingBitmapCanvas(int width, int height) {
        super(width, height);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Width and height are sizes, not edges: clearRect(2, 3, 4, 5) clears (2,3)-(6,8).
     */
    public void clearRect(int x, int y, int width, int height) {
        canvas.drawRect(x, y, x + width, y + height, clearPaint);
    }
}
