/*
 * Paints a rounded rectangle with an anti-aliased, dithered paint whose colour follows the
 * drawable's state through the ColorStateList. The drawable keeps two copies of its area: a float
 * rect that draw fills and an integer rect that the outline uses. updateBounds recomputes both
 * whenever the bounds, the radius or the padding settings change. When insetForPadding is set,
 * both rects shrink by paddings that ShadowRoundRectDrawable computes from the padding and radius.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background: a rounded rectangle in the card colour, inset by the shadow padding when the
 * card keeps room for its shadow.
 */
public class RoundRectDrawable extends Drawable {

    private final Paint paint;
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();
    private float radius;
    private float padding;
    /**
     * Off by default, so the drawn area equals getBounds() until setRadiusAndPadding asks for an
     * inset.
     */
    private boolean insetForPadding = false;
    private boolean insetForRadius = true;
    private ColorStateList background;

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        setBackground(backgroundColor);
    }

    private void setBackground(ColorStateList color) {
        // A null colour becomes transparent, so background is never null after this line and
        // onStateChange can read it without a check.
        background = (color == null) ? ColorStateList.valueOf(android.graphics.Color.TRANSPARENT) : color;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
    }

    /** Sets the shadow padding and whether the bounds are inset by it and by the corner radius. */
    public void setRadiusAndPadding(float padding, boolean insetForPadding, boolean insetForRadius) {
        // Exact float comparison; when all three values match, the method skips the bounds
        // recompute and the redraw.
        if (padding == this.padding && this.insetForPadding == insetForPadding
                && this.insetForRadius == insetForRadius) {
            return;
        }
        this.padding = padding;
        this.insetForPadding = insetForPadding;
        this.insetForRadius = insetForRadius;
        updateBounds(null);
        invalidateSelf();
    }

    /** The shadow padding. */
    public float getMaxRadius() {
        return padding;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    private void updateBounds(Rect bounds) {
        // Setters pass null so the current bounds are reused, while onBoundsChange passes the new
        // rect, which may not be stored yet.
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (insetForPadding) {
            float vInset = ShadowRoundRectDrawable.calculateVerticalPadding(padding, radius, insetForRadius);
            float hInset = ShadowRoundRectDrawable.calculateHorizontalPadding(padding, radius, insetForRadius);
            // Insets are rounded up to whole pixels, e.g. hInset 3.2 and vInset 2.0 remove 4 px
            // from the left and right and 2 px from the top and bottom.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            // Copying the inset integer rect back means the fill and the outline cover the same
            // pixels.
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, radius);
    }

    public void setRadius(float radius) {
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        updateBounds(null);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the colour may carry alpha and the rounded corners leave
        // pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    /** The corner radius. */
    public float getRadius() {
        return radius;
    }

    public void setColor(ColorStateList color) {
        setBackground(color);
        invalidateSelf();
    }

    public ColorStateList getColor() {
        return background;
    }

    @Override
    public boolean isStateful() {
        return (background != null && background.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int newColor = background.getColorForState(stateSet, background.getDefaultColor());
        // Returns true only when the resolved colour differs, so a redraw is requested only for a
        // visible change.
        boolean changed = newColor != paint.getColor();
        if (changed) {
            paint.setColor(newColor);
        }
        return changed;
    }
}
