/*
 * Rounds the corners of an image for Glide: transform paints the source through a clamped bitmap
 * shader into a rounded rectangle inset by the margin, on a same-sized ARGB bitmap. Radius and
 * margin drive the output, the disk cache key, equals and hashCode, so all four agree on which
 * instances are interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops a card image to a rounded rectangle: the image is painted through a shader into a rectangle
 * inset by the margin on every side, with corners of the given radius.
 */
public class GradientCropTransformation extends BitmapTransformation {

    /** Which corners are rounded. */
    public enum CornerType {
        ALL
    }

    /** Which corners are rounded (the name the reward cards use). */
    public enum Mode {
        ALL
    }

    private final BitmapPool bitmapPool;
    private final float radius;
    private final float margin;

    public GradientCropTransformation(BitmapPool pool, float radius, float margin, CornerType cornerType) {
        this.bitmapPool = pool;
        this.radius = radius;
        this.margin = margin;
    }

    public GradientCropTransformation(BitmapPool pool, float radius, float margin, Mode mode) {
        this.bitmapPool = pool;
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool Glide passes in wins; the constructor's pool is used only when that is null,
        // and with neither a new bitmap is created.
        BitmapPool source = pool != null ? pool : bitmapPool;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = source != null ? source.get(width, height, Bitmap.Config.ARGB_8888) : null;
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // Alpha is turned on so the area outside the rounded rectangle stays transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: a 200 by 100 image with margin 4 is drawn into 4,4 to 196,96, leaving a 4-pixel
        // border undrawn.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("GradientCropTransformation(radius=" + radius + ", margin=" + margin + ")").getBytes());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GradientCropTransformation
                && ((GradientCropTransformation) o).radius == radius
                && ((GradientCropTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Example: radius 8 and margin 2 add 80 + 200 = 280 to the class-name hash; the float sum
        // is cut to an int.
        return GradientCropTransformation.class.getName().hashCode() + (int) (radius * 10 + margin * 100);
    }
}
