/*
 * Draws a rounded rectangle filled from a ColorStateList, with a gradient shadow around it built
 * from four corner rings and four edge strips. Sizes set through setShadowSizes and
 * setCornerRadius are rounded and mark the drawable dirty. On the next draw it recomputes the
 * inner rectangle and the corner path from the current bounds, then paints. The shadows are
 * painted shifted down by half the shadow offset, and the body itself is painted by the static
 * shadowPainter. getPadding, getMinWidth and getMinHeight report the room the shadow needs, with
 * 1.5 times as much vertically as horizontally.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

class ShadowRoundRectDrawable extends Drawable {

    /**
     * (1 - cos45) * radius is the gap between a rounded corner's diagonal point and the square
     * corner, about 0.29 of the radius.
     */
    private static final double cos45Degrees = Math.cos(Math.toRadians(45.0));
    /**
     * Shared by all instances; draw calls it for the body, so it must be assigned before the first
     * draw.
     */
    static ShadowPainter shadowPainter;
    private final int startColor;
    private final int endColor;
    /**
     * Pixel inset read from resources; it is added both to the shadow thickness and to the
     * distance of the corner centres from the edges.
     */
    private final int insetShadow;
    private Paint cornerPaint;
    private final RectF bounds;
    private float cornerRadius;
    private Path cornerPath;
    private Paint edgePaint;
    /**
     * Set when sizes, bounds or color change; draw rebuilds the bounds and the path only while it
     * is set.
     */
    private boolean dirty = true;
    /**
     * Rounded shadow offset; draw shifts the shadows down by half of it.
     */
    private float shadowOffset = -1.0F;
    /**
     * Rounded to an even pixel count; it sets both the padding and how far the body is inset from
     * the drawable bounds.
     */
    private float maxShadowSize;
    /**
     * Thickness of the corner rings and edge strips, derived from the offset and insetShadow in
     * setShadowSizes.
     */
    private float mShadowSize;
    private boolean addPaddingForCorners = true;
    private boolean clamped = false;
    /**
     * Body paint, colored from colorStateList for the current state.
     */
    private Paint mPaint;
    private ColorStateList colorStateList;

    /**
     * The order of steps matters: mPaint must exist before updateColor sets it, cornerPaint is
     * configured before edgePaint copies it, and insetShadow is read before setShadowSizes uses
     * it.
     */
    ShadowRoundRectDrawable(Resources resources, ColorStateList backgroundColor, float radius,
            float shadowOffset, float maxShadowSize) {
        this.startColor = resources.getColor(R.color.cardview_shadow_start_color);
        this.endColor = resources.getColor(R.color.cardview_shadow_end_color);
        this.insetShadow = resources.getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow);
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.updateColor(backgroundColor);
        this.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Rounds half up to a whole pixel: 7.5 becomes 8 and 7.4 becomes 7.
        this.cornerRadius = (int) (radius + 0.5F);
        this.bounds = new RectF();
        // Copies cornerPaint's flags and fill style, then turns anti-aliasing off for the straight
        // edge strips.
        this.edgePaint = new Paint(this.cornerPaint);
        this.edgePaint.setAntiAlias(false);
        this.setShadowSizes(shadowOffset, maxShadowSize);
    }

    /**
     * A null list becomes a single transparent color, so colorStateList is never null after this
     * runs; the paint takes the color for the current state, falling back to the default.
     */
    private void updateColor(ColorStateList color) {
        if (color == null) {
            color = ColorStateList.valueOf(0);
        }

        this.colorStateList = color;
        this.mPaint.setColor(this.colorStateList.getColorForState(this.getState(),
                this.colorStateList.getDefaultColor()));
    }

    /**
     * Rounds to the nearest integer, then lowers an odd result by one: 3.4 gives 3 and then 2, 4.6
     * gives 5 and then 4, and 6.2 gives 6. Callers reject negative input first.
     */
    private int roundToEven(float value) {
        int i = (int) (value + 0.5F);
        return i % 2 == 1 ? i - 1 : i;
    }

    /**
     * Only changes the padding that getPadding reports, and the bounds and path do not use it, so
     * this redraws without marking the drawable dirty.
     */
    void setAddPaddingForCorners(boolean addPaddingForCorners) {
        this.addPaddingForCorners = addPaddingForCorners;
        this.invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.mPaint.setAlpha(alpha);
        this.cornerPaint.setAlpha(alpha);
        this.edgePaint.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.dirty = true;
    }

    /**
     * Negative values throw before anything changes. Both values are rounded to even numbers and
     * the offset is capped at the max: offset 9.6 and max 7 become 10 and 6, and the offset is
     * then capped to 6.
     */
    private void setShadowSizes(float shadowOffset, float maxShadowSize) {
        if (shadowOffset < 0.0F) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowOffset + ". Must be >= 0");
        } else if (maxShadowSize < 0.0F) {
            throw new IllegalArgumentException(
                    "Invalid max shadow size " + maxShadowSize + ". Must be >= 0");
        } else {
            shadowOffset = this.roundToEven(shadowOffset);
            maxShadowSize = this.roundToEven(maxShadowSize);
            if (shadowOffset > maxShadowSize) {
                if (!this.clamped) {
                    this.clamped = true;
                }

                shadowOffset = maxShadowSize;
            }

            // Redraws only when a rounded value changed. shadowOffset starts at -1, so the call from
            // the constructor always applies.
            if (this.shadowOffset != shadowOffset || this.maxShadowSize != maxShadowSize) {
                this.shadowOffset = shadowOffset;
                this.maxShadowSize = maxShadowSize;
                // Offset times 1.5 plus insetShadow, rounded half up; offset 6 with insetShadow 1
                // gives 9 + 1 + 0.5 = 10.5, which truncates to 10.
                this.mShadowSize = (int) (shadowOffset * 1.5F + (float) this.insetShadow + 0.5F);
                this.dirty = true;
                this.invalidateSelf();
            }
        }
    }

    @Override
    public boolean getPadding(Rect padding) {
        int vOffset = (int) Math.ceil(
                calculateVerticalPadding(this.maxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        int hOffset = (int) Math.ceil(
                calculateHorizontalPadding(this.maxShadowSize, this.cornerRadius,
                        this.addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    /**
     * Max 6 and radius 10 with corners give 9 + 0.29 * 10, about 11.93, which getPadding rounds up
     * to 12.
     */
    static float calculateVerticalPadding(float maxShadowSize, float cornerRadius,
            boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5F
                + (1.0 - cos45Degrees) * cornerRadius) : maxShadowSize * 1.5F;
    }

    /**
     * Max 6 and radius 10 with corners give about 8.93, which getPadding rounds up to 9.
     */
    static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius,
            boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1.0 - cos45Degrees) * cornerRadius)
                : maxShadowSize;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int newColor = this.colorStateList.getColorForState(stateSet, this.colorStateList.getDefaultColor());
        if (this.mPaint.getColor() == newColor) {
            return false;
        } else {
            this.mPaint.setColor(newColor);
            this.dirty = true;
            this.invalidateSelf();
            return true;
        }
    }

    @Override
    public boolean isStateful() {
        return this.colorStateList != null && this.colorStateList.isStateful() || super.isStateful();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.mPaint.setColorFilter(colorFilter);
    }

    // -3 = PixelFormat.TRANSLUCENT
    @Override
    public int getOpacity() {
        return -3;
    }

    /**
     * Rounds like the constructor and redraws only when the rounded value changes, so setting 8.2
     * after 8 does nothing.
     */
    void setCornerRadius(float radius) {
        if (radius < 0.0F) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        } else {
            int roundedRadius = (int) (radius + 0.5F);
            if (this.cornerRadius != (float) roundedRadius) {
                this.cornerRadius = (float) roundedRadius;
                this.dirty = true;
                this.invalidateSelf();
            }

        }
    }

    /**
     * Rebuilds the cached geometry first if it is dirty. The shadows are shifted down by half the
     * offset, and the shift is undone before the body is painted, so only the shadow sits lower.
     */
    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            this.updateBounds(this.getBounds());
            this.dirty = false;
        }

        canvas.translate(0.0F, this.shadowOffset / 2.0F);
        this.drawShadows(canvas);
        canvas.translate(0.0F, -this.shadowOffset / 2.0F);
        // Painted last, so the body covers the inner edges of the shadow.
        shadowPainter.drawShadow(canvas, this.bounds, this.cornerRadius, this.mPaint);
    }

    /**
     * Draws the same cornerPath at each corner, turned 0, 180, 270 and 90 degrees, each inside its
     * own save and restore so the transforms never add up.
     */
    private void drawShadows(Canvas canvas) {
        // Local top of the edge strips, at the outer edge of the shadow ring.
        float edgeShadowTop = -this.cornerRadius - this.mShadowSize;
        // Corner centres sit this far inside each edge of the bounds; radius 10, insetShadow 1 and
        // offset 6 give 14.
        float inset = this.cornerRadius + (float) this.insetShadow + this.shadowOffset / 2.0F;
        // Edge strips are skipped once the corners meet or overlap; width 20 with inset 14 gives a
        // negative length.
        boolean drawHorizontalEdges = this.bounds.width() - 2.0F * inset > 0.0F;
        boolean drawVerticalEdges = this.bounds.height() - 2.0F * inset > 0.0F;
        int modSaveCount = canvas.save();
        canvas.translate(this.bounds.left + inset, this.bounds.top + inset);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.width() - 2.0F * inset,
                    -this.cornerRadius, this.edgePaint);
        }

        canvas.restoreToCount(modSaveCount);
        modSaveCount = canvas.save();
        canvas.translate(this.bounds.right - inset, this.bounds.bottom - inset);
        canvas.rotate(180.0F);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawHorizontalEdges) {
            // The bottom strip is twice as tall as the others and reaches mShadowSize past the
            // corner's inner edge, toward the body.
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.width() - 2.0F * inset,
                    -this.cornerRadius + this.mShadowSize, this.edgePaint);
        }

        canvas.restoreToCount(modSaveCount);
        modSaveCount = canvas.save();
        canvas.translate(this.bounds.left + inset, this.bounds.bottom - inset);
        canvas.rotate(270.0F);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.height() - 2.0F * inset,
                    -this.cornerRadius, this.edgePaint);
        }

        canvas.restoreToCount(modSaveCount);
        modSaveCount = canvas.save();
        canvas.translate(this.bounds.right - inset, this.bounds.top + inset);
        canvas.rotate(90.0F);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.bounds.height() - 2.0F * inset,
                    -this.cornerRadius, this.edgePaint);
        }

        canvas.restoreToCount(modSaveCount);
    }

    /**
     * Builds one quarter ring centred on the origin, between the corner radius and the radius plus
     * mShadowSize, and then sets the gradients for the corners and the edges.
     */
    private void rebuildShadowPath() {
        RectF innerRect = new RectF(-this.cornerRadius, -this.cornerRadius, this.cornerRadius,
                this.cornerRadius);
        RectF outerRect = new RectF(innerRect);
        outerRect.inset(-this.mShadowSize, -this.mShadowSize);
        if (this.cornerPath == null) {
            this.cornerPath = new Path();
        } else {
            this.cornerPath.reset();
        }

        // EVEN_ODD fills only the band between the two arcs.
        this.cornerPath.setFillType(Path.FillType.EVEN_ODD);
        // Traces the top-left quarter ring: out along the x axis to the outer circle, along the
        // outer arc from 180 to 270 degrees, back along the inner arc, and then closed.
        this.cornerPath.moveTo(-this.cornerRadius, 0.0F);
        this.cornerPath.rLineTo(-this.mShadowSize, 0.0F);
        this.cornerPath.arcTo(outerRect, 180.0F, 90.0F, false);
        this.cornerPath.arcTo(innerRect, 270.0F, -90.0F, false);
        this.cornerPath.close();
        // The gradient holds startColor up to the inner radius and fades to endColor at the outer
        // edge; radius 10 with shadow 10 gives 0.5.
        float startRatio = this.cornerRadius / (this.cornerRadius + this.mShadowSize);
        this.cornerPaint.setShader(
                new RadialGradient(0.0F, 0.0F, this.cornerRadius + this.mShadowSize,
                        new int[]{this.startColor, this.startColor, this.endColor},
                        new float[]{0.0F, startRatio, 1.0F}, Shader.TileMode.CLAMP));
        // Runs from -radius + shadowSize up to -radius - shadowSize; the midpoint falls at
        // -radius, so the strips fade from the same point as the corner rings.
        this.edgePaint.setShader(
                new LinearGradient(0.0F, -this.cornerRadius + this.mShadowSize, 0.0F,
                        -this.cornerRadius - this.mShadowSize,
                        new int[]{this.startColor, this.startColor, this.endColor},
                        new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
        this.edgePaint.setAntiAlias(false);
    }

    /**
     * Shrinks the bounds by the max shadow size at the left and right and by 1.5 times it at the
     * top and bottom; bounds 0,0,100,100 with max 6 give 6,9,94,91.
     */
    private void updateBounds(Rect bounds) {
        float verticalOffset = this.maxShadowSize * 1.5F;
        this.bounds.set((float) bounds.left + this.maxShadowSize, (float) bounds.top + verticalOffset,
                (float) bounds.right - this.maxShadowSize, (float) bounds.bottom - verticalOffset);
        this.rebuildShadowPath();
    }

    float getCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * Fills the same padding as getPadding and ignores its return value.
     */
    void fillPadding(Rect padding) {
        this.getPadding(padding);
    }

    /**
     * Keeps the current max, so an offset larger than the max is capped to it.
     */
    void setShadowSize(float size) {
        this.setShadowSizes(size, this.maxShadowSize);
    }

    void setMaxShadowSize(float size) {
        this.setShadowSizes(this.shadowOffset, size);
    }

    float getShadowSize() {
        return this.shadowOffset;
    }

    float getMaxShadowSize() {
        return this.maxShadowSize;
    }

    /**
     * Fits both corners plus the shadow room; max 6, radius 10 and inset 1 give 2 * max(6, 14) +
     * (6 + 1) * 2 = 42.
     */
    float getMinWidth() {
        float content = 2.0F * Math.max(this.maxShadowSize,
                this.cornerRadius + (float) this.insetShadow + this.maxShadowSize / 2.0F);
        return content + (this.maxShadowSize + (float) this.insetShadow) * 2.0F;
    }

    /**
     * The same with 1.5 times the shadow vertically: 2 * max(6, 15.5) + (9 + 1) * 2 = 51.
     */
    float getMinHeight() {
        float content = 2.0F * Math.max(this.maxShadowSize,
                this.cornerRadius + (float) this.insetShadow + this.maxShadowSize * 1.5F / 2.0F);
        return content + (this.maxShadowSize * 1.5F + (float) this.insetShadow) * 2.0F;
    }

    /**
     * updateColor does not redraw on its own, so this requests the redraw.
     */
    void setColor(ColorStateList color) {
        this.updateColor(color);
        this.invalidateSelf();
    }

    ColorStateList getColor() {
        return this.colorStateList;
    }

    /**
     * Callback that paints the rounded body; draw passes it the shrunken bounds, the rounded
     * radius and mPaint.
     */
    interface ShadowPainter {

        void drawShadow(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
