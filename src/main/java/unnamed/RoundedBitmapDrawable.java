/*
 * Draws a bitmap scaled into the drawable's bounds, either with rounded corners or cropped to a
 * centered circle. The constructor records the bitmap's size at the display density and wraps it
 * in a clamping BitmapShader. A bounds change marks the layout dirty, and draw then calls
 * updateDestRect, which asks the subclass's computeDestRect for the target rect and maps the
 * shader onto it. All paint settings live on one Paint, and each setter invalidates the drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

public abstract class RoundedBitmapDrawable extends Drawable {

    /**
     * Package-private so subclasses can read it; when it is null nothing is drawn and both
     * intrinsic sizes are -1, meaning no intrinsic size.
     */
    final Bitmap mBitmap;
    private int targetDensity = DisplayMetrics.DENSITY_DEFAULT;
    /**
     * By default the bitmap fills the bounds, so getOpacity can report OPAQUE.
     */
    private int gravity = Gravity.FILL;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final BitmapShader shader;
    private final Matrix matrix = new Matrix();
    /**
     * Filled by computeDestRect and read by subclasses; destRectF keeps a float copy for the
     * shader matrix and the rounded rect.
     */
    final Rect destRect = new Rect();
    private final RectF destRectF = new RectF();
    /**
     * Starts true so the first draw computes the layout; onBoundsChange sets it again.
     */
    private boolean dirty = true;
    private float cornerRadius;
    private boolean circular;
    private int scaledHeight;
    private int scaledWidth;

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        if (res != null) {
            targetDensity = res.getDisplayMetrics().densityDpi;
        }
        mBitmap = bitmap;
        if (mBitmap != null) {
            computeBitmapSize();
            shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        } else {
            scaledHeight = scaledWidth = -1;
            shader = null;
        }
    }

    /**
     * Scales from the bitmap's own density to the target: a 100 pixel wide bitmap at 160 dpi
     * reports 200 for a 320 dpi target.
     */
    private void computeBitmapSize() {
        scaledWidth = mBitmap.getScaledWidth(targetDensity);
        scaledHeight = mBitmap.getScaledHeight(targetDensity);
    }

    public void setAntiAlias(boolean aa) {
        mPaint.setAntiAlias(aa);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        mPaint.setFilterBitmap(filter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        mPaint.setDither(dither);
        invalidateSelf();
    }

    /*
     * Computes the destination rect for the given gravity and size; subclasses provide it.
     */
    void computeDestRect(int gravity, int sWidth, int sHeight, Rect bounds, Rect outRect) {
        throw new UnsupportedOperationException();
    }

    /*
     * Recomputes the destination rect and the shader matrix after the bounds changed.
     */
    void updateDestRect() {
        // setCornerRadius does not set dirty, because the radius changes only how the rect is
        // drawn, not the rect itself.
        if (dirty) {
            if (circular) {
                // Centers the drawn circle in the smaller of width and height.
                int sWidth = Math.min(scaledWidth, scaledHeight);
                // Example: a 200 by 100 bitmap gives sWidth 100; if the rect comes back 300 by
                // 100, dWidth is 100, dx 100 and dy 0, so the inset leaves a 100 square and
                // cornerRadius 50, a full circle.
                computeDestRect(gravity, sWidth, sWidth, getBounds(), destRect);
                int dWidth = Math.min(destRect.width(), destRect.height());
                int dx = Math.max(0, (destRect.width() - dWidth) / 2);
                int dy = Math.max(0, (destRect.height() - dWidth) / 2);
                destRect.inset(dx, dy);
                cornerRadius = dWidth * 0.5f;
            } else {
                // computeDestRect must be overridden, or this call throws
                // UnsupportedOperationException on the first draw.
                computeDestRect(gravity, scaledWidth, scaledHeight, getBounds(), destRect);
            }
            destRectF.set(destRect);
            if (shader != null) {
                // Translating to the rect's corner and then scaling by rect size over raw bitmap
                // size maps the whole bitmap onto the rect: a 50 pixel bitmap in a 100 pixel rect
                // is scaled by 2.
                matrix.setTranslate(destRectF.left, destRectF.top);
                matrix.preScale(destRectF.width() / mBitmap.getWidth(),
                        destRectF.height() / mBitmap.getHeight());

                shader.setLocalMatrix(matrix);
                mPaint.setShader(shader);
            }
            dirty = false;
        }
    }

    /*
     * Draws the bitmap through the shader as a rounded rectangle with the
     * current corner radius, or plainly into destRect when no shader is set.
     *
     * @see android.graphics.drawable.Drawable#draw(android.graphics.Canvas)
     */
    @Override
    public void draw(Canvas canvas) {
        final Bitmap bitmap = mBitmap;
        if (bitmap != null) {
            updateDestRect();

            // The paint has no shader only while the last setCornerRadius chose a radius of 0.05
            // or less and no bounds change has made updateDestRect reattach it; the bitmap is then
            // copied into destRect without rounding.
            if (mPaint.getShader() == null) {
                canvas.drawBitmap(bitmap, null, destRect, mPaint);
            } else {
                canvas.drawRoundRect(destRectF, cornerRadius, cornerRadius, mPaint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != mPaint.getAlpha()) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }
    }


    @Override
    public int getAlpha() {
        return mPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return mPaint.getColorFilter();
    }

    private void computeCornerRadius() {
        // Integer division halves the smaller scaled side, so 101 by 80 gives 40.
        cornerRadius = Math.min(scaledHeight, scaledWidth) / 2;
    }

    /**
     * Sets the corner radius to be applied when drawing the bitmap.
     */
    public void setCornerRadius(float cornerRadius) {
        if (this.cornerRadius == cornerRadius) {
            // Nothing to do
            return;
        }
        // An explicit radius turns circular mode off, and radii of 0.05 or less drop the shader so
        // that draw copies the bitmap without rounding.
        circular = false;
        if (hasVisibleCornerRadius(cornerRadius)) {
            mPaint.setShader(shader);
        } else {
            mPaint.setShader(null);
        }
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (circular) {
            computeCornerRadius();
        }
        dirty = true;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public int getIntrinsicWidth() {
        return scaledWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return scaledHeight;
    }

    @Override
    public int getOpacity() {
        // OPAQUE only when the bitmap fills the bounds, is not circular, exists without alpha, the
        // paint alpha is 255 and the corners are square.
        if (gravity != Gravity.FILL || circular) {
            return PixelFormat.TRANSLUCENT;
        }
        final Bitmap bitmap = mBitmap;
        return (bitmap == null || bitmap.hasAlpha() || mPaint.getAlpha() < 255
                || hasVisibleCornerRadius(cornerRadius))
                ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    private static boolean hasVisibleCornerRadius(float radius) {
        // Radii up to 0.05 count as square corners, so 0.04 is treated like 0.
        return radius > 0.05f;
    }
}
