/*
 * Draws a bitmap inside an ImageView, scaled to fill a box whose width is the view's available
 * width and whose height is that width times an aspect ratio, and crops the overflow. The
 * constructor switches the view to matrix scaling and sets its layout height to fit. draw builds a
 * cached scale-and-translate matrix, clips to the padded size and paints through the matrix. It
 * re-fits the view height on the first draw after each matrix rebuild. The view is held weakly; an
 * aspect ratio of 0 or a collected view falls back to plain BitmapDrawable drawing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ScaledBitmapDrawable extends BitmapDrawable {
    /**
     * Cached matrix, reused while the bitmap width and available width still equal lastWidth and
     * lastAvailableWidth.
     */
    private Matrix scaleMatrix;
    /**
     * Height-to-width ratio of the target box; 0 disables scaling, and Float.MAX_VALUE uses the
     * bitmap's own ratio.
     */
    private float aspectRatio;
    private int lastWidth;
    private int lastAvailableWidth;
    /**
     * Set once a draw-time height fit has run; cleared whenever the matrix is rebuilt, so the next
     * draw fits again.
     */
    private boolean heightAdjusted;
    /**
     * Weak, so the drawable does not keep the view alive; draw falls back to plain drawing when
     * the view is gone.
     */
    private WeakReference<ImageView> ref;
    /**
     * Vertical placement of the cropped image; see getVerticalBias for how it maps to an offset
     * factor.
     */
    private float verticalBias;

    public ScaledBitmapDrawable(Resources res, Bitmap bitmap, ImageView imageView, float aspectRatio, float verticalBias) {
        super(res, bitmap);
        this.ref = new WeakReference<>(imageView);
        this.aspectRatio = aspectRatio;
        this.verticalBias = verticalBias;
        // Matrix scale type with an identity matrix, so ImageView applies no scaling of its own.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(new Matrix());
        // Passing false leaves heightAdjusted unset, so the first scaled draw fits the height
        // again, by then possibly with a measured width.
        adjustHeight(imageView, bitmap, false);
    }

    /**
     * Prefers an explicit layout width; MATCH_PARENT and WRAP_CONTENT are negative and fall back
     * to the measured width, which is 0 before layout. Padding is subtracted only from a positive
     * width, for example 300 minus 10 and 10 gives 280.
     */
    private int getAvailableWidth(ImageView imageView) {
        int imageViewWidth = 0;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            imageViewWidth = params.width;
        }
        if (imageViewWidth <= 0) {
            imageViewWidth = imageView.getWidth();
        }
        if (imageViewWidth > 0) {
            imageViewWidth -= (imageView.getPaddingLeft() + imageView.getPaddingRight());
        }
        return imageViewWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        ImageView imageView = this.ref != null ? this.ref.get() : null;
        if (this.aspectRatio != 0 && imageView != null) {
            this.drawScaled(canvas, imageView, getBitmap());
        } else {
            super.draw(canvas);
        }
    }

    private void drawScaled(Canvas canvas, ImageView imageView, Bitmap bitmap) {
        Matrix matrix = getScaleMatrix(imageView, bitmap);
        if (matrix != null) {
            int paddingY = imageView.getPaddingTop() + imageView.getPaddingBottom();
            int paddingX = imageView.getPaddingLeft() + imageView.getPaddingRight();
            if (paddingY > 0 || paddingX > 0) {
                // Limits drawing to the view size minus the padding totals, so the cropped
                // overflow is not painted.
                canvas.clipRect(0, 0, imageView.getWidth() - paddingX, imageView.getHeight() - paddingY);
            }
            canvas.drawBitmap(bitmap, matrix, getPaint());
        }

        // Runs after painting, so a layout change takes effect on a later pass.
        if (!this.heightAdjusted) {
            this.adjustHeight(imageView, bitmap, true);
        }
    }

    private void adjustHeight(ImageView imageView, Bitmap bitmap, boolean draw) {
        int availableWidth = this.getAvailableWidth(imageView);
        // Before layout, with no fixed width, this returns without setting heightAdjusted, so a
        // later draw retries.
        if (availableWidth <= 0) {
            return;
        }
        int scaledHeight = this.computeScaledHeight(bitmap.getWidth(), bitmap.getHeight(), availableWidth);
        // Example: width 280 with ratio 0.5 gives 140, plus top and bottom padding of 10 gives
        // 160.
        int adjustedHeight = scaledHeight + imageView.getPaddingTop() + imageView.getPaddingBottom();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        // setLayoutParams runs only when the height changes, so unchanged draws request no new
        // layout.
        if (adjustedHeight != params.height) {
            params.height = adjustedHeight;
            imageView.setLayoutParams(params);
        }
        if (draw) {
            this.heightAdjusted = true;
        }
    }

    // Float.MAX_VALUE means the bitmap's own height-to-width ratio is used
    private int computeScaledHeight(int originalWidth, int originalHeight, int availableWidth) {
        // The int cast truncates; for example, a 400x300 bitmap with Float.MAX_VALUE at width 280
        // gives 210.
        return (int) (availableWidth * (this.aspectRatio == Float.MAX_VALUE ? (float) originalHeight / originalWidth : this.aspectRatio));
    }

    private Matrix getScaleMatrix(ImageView imageView, Bitmap bitmap) {
        int originalWidth = bitmap.getWidth();
        int availableWidth = this.getAvailableWidth(imageView);
        // The cache is keyed on the bitmap width and the available view width.
        if (this.scaleMatrix != null && originalWidth == this.lastWidth && availableWidth == this.lastAvailableWidth) {
            return this.scaleMatrix;
        }

        int originalHeight = bitmap.getHeight();
        int scaledHeight = this.computeScaledHeight(originalWidth, originalHeight, availableWidth);
        // Any zero size means nothing sensible to draw, so drawScaled skips painting.
        if (originalWidth <= 0 || originalHeight <= 0 || availableWidth <= 0 || scaledHeight <= 0) {
            return null;
        }

        if (this.scaleMatrix == null || originalWidth != this.lastWidth || availableWidth != this.lastAvailableWidth) {
            this.scaleMatrix = new Matrix();
            float scale;
            float offsetX = 0f;
            float offsetY = 0f;
            // Compares the bitmap ratio with the box ratio without division. Example: a 400x100
            // bitmap in a 280x140 box gives 56000 >= 28000, so the scale is 1.4, the scaled width
            // is 560, and offsetX is -140, cropping the sides evenly.
            if (originalWidth * scaledHeight >= availableWidth * originalHeight) {
                scale = (float) scaledHeight / (float) originalHeight;
                offsetX = (availableWidth - (originalWidth * scale)) * 0.5f;
            } else {
                scale = (float) availableWidth / (float) originalWidth;
                // A taller bitmap fits the width, and its negative overflow is multiplied by the
                // bias factor: 0 pins the top, 0.5 centres, and 1 pins the bottom.
                offsetY = (scaledHeight - (originalHeight * scale)) * this.getVerticalBias(originalWidth, originalHeight);
            }

            this.scaleMatrix.setScale(scale, scale);
            this.scaleMatrix.postTranslate(offsetX, offsetY);
            this.lastWidth = originalWidth;
            this.lastAvailableWidth = availableWidth;
            // A new matrix means the box may differ, so the next draw re-fits the view height.
            this.heightAdjusted = false;
        }

        return this.scaleMatrix;
    }

    /**
     * A supplied bias b maps to (1 - b) / 2, so 1 gives 0 (top) and -1 gives 1 (bottom). When
     * derived, the ratio is clamped to 1..1.5: a square bitmap gives 0.5 (centred) and a ratio of
     * 1.5 or more gives 0.25, keeping more of the top.
     */
    private float getVerticalBias(int originalWidth, int originalHeight) {
        // Float.MAX_VALUE derives the bias from the bitmap's height-to-width ratio
        return this.verticalBias != Float.MAX_VALUE ?
                (1 - this.verticalBias) / 2 :
                ((1.5f - Math.max(1f, Math.min(1.5f, (float) originalHeight / (float) originalWidth))) / 2) + 0.25f;
    }
}
