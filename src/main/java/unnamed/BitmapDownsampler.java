/*
 * Shrinks a bitmap toward a target size in steps of at most half per side. Each step's result is
 * kept in a list of reusable buffers indexed by level. decode resets level to zero and then either
 * copies the source once or halves repeatedly, reading each level from the one before. getBitmap
 * and getBitmapAt read the stored levels afterwards, so they need a prior decode. Buffers from
 * earlier calls are resized and reused rather than reallocated.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;

public class BitmapDownsampler {
    /**
     * One buffer per level. Index i holds the result of step i+1, and entries beyond the current
     * level are stale leftovers from a larger earlier decode.
     */
    public final ArrayList<BitmapCanvas> buffers;
    public final BufferFactory factory;
    /**
     * Count of levels filled by the last decode. It is also the index the next step writes to.
     */
    public int level;
    public final Paint paint;

    public BitmapDownsampler() {
        this(new BufferFactory());
    }

    public BitmapDownsampler(BufferFactory bufferFactory) {
        this.buffers = new ArrayList();
        this.paint = new Paint();
        this.factory = bufferFactory;
        this.paint.setFilterBitmap(true);
        // Keeps RGB unchanged and scales alpha by 4.
        this.paint.setColorFilter(new ColorMatrixColorFilter(
                new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4.0f, 0.0f}));
    }

    /**
     * Reuses the buffer already stored at this level, resized to the new size. Only when the list
     * is too short does the factory allocate a new one.
     */
    public final BitmapCanvas acquireBuffer(int width, int height, int level) {
        if (this.buffers.size() > level) {
            BitmapCanvas buffer = this.buffers.get(level);
            buffer.resize(width, height);
            return buffer;
        }
        return this.factory.createBuffer(width, height);
    }

    /**
     * Returns the smallest, last-written level. With level 0 the index is -1, so a decode must
     * come first.
     */
    public Bitmap getBitmap() {
        return this.buffers.get(this.level - 1).getBitmap();
    }

    /**
     * Example: a 1000x600 source with a 100x100 target steps to 500x300, then 250x150, then
     * 125x100, then 100x100, filling four levels. A side already smaller than its target is raised
     * to the target on the first step, since max picks the target.
     */
    public final void downsample(Bitmap source, int targetWidth, int targetHeight, int sourceWidth,
                            int sourceHeight) {
        int currentWidth = sourceWidth;
        int currentHeight = sourceHeight;
        // Clamping to 1 keeps a zero or negative target from making a side that can never be
        // reached by halving.
        targetWidth = Math.max(targetWidth, 1);
        targetHeight = Math.max(targetHeight, 1);
        while (currentWidth != targetWidth || currentHeight != targetHeight) {
            int newWidth = Math.max(currentWidth / 2, targetWidth);
            int newHeight = Math.max(currentHeight / 2, targetHeight);
            BitmapCanvas buffer = acquireBuffer(newWidth, newHeight, this.level);
            // Level 0 draws from the caller's bitmap. Later levels draw from the previous level's
            // buffer, so each step halves the last result.
            if (this.level == 0) {
                buffer.drawBitmapWithPaint(source, newWidth, newHeight, this.paint);
            } else {
                buffer.drawBitmapWithPaint(this.buffers.get(this.level - 1).getBitmap(), newWidth,
                        newHeight, this.paint);
            }
            // Must be stored before level++ so storeBuffer writes at this step's index.
            storeBuffer(buffer);
            this.level++;
            currentWidth = newWidth;
            currentHeight = newHeight;
        }
    }

    public final void storeBuffer(BitmapCanvas buffer) {
        if (this.buffers.size() > this.level) {
            this.buffers.set(this.level, buffer);
        } else {
            this.buffers.add(buffer);
        }
    }

    public void decode(Bitmap source, int targetWidth, int targetHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        this.level = 0;
        // When neither side exceeds the target, there is a single direct copy at the target size
        // instead of halving steps.
        if (sourceWidth <= targetWidth && sourceHeight <= targetHeight) {
            loadDirect(source, targetWidth, targetHeight);
        } else {
            downsample(source, targetWidth, targetHeight, sourceWidth, sourceHeight);
        }
    }

    public final void loadDirect(Bitmap source, int targetWidth, int targetHeight) {
        BitmapCanvas buffer = acquireBuffer(targetWidth, targetHeight, this.level);
        buffer.decode(source, targetWidth, targetHeight);
        storeBuffer(buffer);
        this.level++;
    }

    /**
     * Requests past the last filled level are clamped to it. For example, level 7 after a
     * four-step decode returns index 3.
     */
    public Bitmap getBitmapAt(int level) {
        int actualLevel = Math.min(level, this.level - 1);
        return this.buffers.get(actualLevel).getBitmap();
    }

    public static class BufferFactory {
        public BitmapCanvas createBuffer(int width, int height) {
            return new BitmapCanvas(width, height);
        }
    }
}
