/*
 * Card delegate that paints its shadows itself through a ShadowRoundRectDrawable. initStatic
 * stores a painter in a static field of ShadowRoundRectDrawable; the painter fills a rounded
 * rectangle from four quarter-circle corners, top and bottom strips and a center band. initialize
 * creates the drawable and makes it the card background, every other method casts that background
 * back, and most setters end with updatePadding so the wrapper's minimum size and shadow padding
 * follow the drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ShadowCardDelegate implements CardViewDelegate {

    /**
     * Scratch rectangle that the painter reuses for every corner arc rather than allocating one
     * each draw.
     */
    final RectF tempRect = new RectF();

    @Override
    public void initStatic() {
        // The painter is static, so it applies to all ShadowRoundRectDrawable instances and it
        // captures this delegate's tempRect.
        ShadowRoundRectDrawable.shadowPainter = new ShadowRoundRectDrawable.ShadowPainter() {
            @Override
            public void drawShadow(Canvas canvas, RectF bounds, float radius, Paint shadowPaint) {
                // sidesHeight uses the width and rightSideHeight the height, each minus two radii
                // and one pixel, as the moves between corner arcs; bounds of 100x60 with radius 8
                // give 83 and 43.
                float topInnerShadowOffset = radius * 2.0f;
                float sidesHeight = bounds.width() - topInnerShadowOffset - 1.0f;
                float rightSideHeight = bounds.height() - topInnerShadowOffset - 1.0f;
                // Below a radius of 1, the corners and the top and bottom strips are skipped and
                // only the center band is drawn.
                if (radius >= 1.0f) {
                    // Corners use the radius plus half a pixel; radius 8 gives each arc a 17x17
                    // box centered 8.5 inside the bounds.
                    float roundedRadius = radius + 0.5f;
                    float shadowLeft = bounds.left + roundedRadius;
                    float shadowRight = bounds.right - roundedRadius;
                    float shadowTop = bounds.top + roundedRadius;
                    float shadowBottom = bounds.bottom - roundedRadius;
                    tempRect.set(-roundedRadius, -roundedRadius, roundedRadius, roundedRadius);
                    // Each quarter arc is drawn at the origin after moving along one edge and
                    // turning 90 degrees, so one tempRect serves all four corners; the saved state
                    // is restored so the straight strips use plain coordinates.
                    int saved = canvas.save();
                    canvas.translate(shadowLeft, shadowTop);
                    canvas.drawArc(tempRect, 180f, 90f, true, shadowPaint); //top left
                    canvas.translate(sidesHeight, 0);
                    canvas.rotate(90f);
                    canvas.drawArc(tempRect, 180f, 90f, true, shadowPaint); //top right
                    canvas.translate(rightSideHeight, 0);
                    canvas.rotate(90f);
                    canvas.drawArc(tempRect, 180f, 90f, true, shadowPaint); //bottom right
                    canvas.translate(sidesHeight, 0);
                    canvas.rotate(90f);
                    canvas.drawArc(tempRect, 180f, 90f, true, shadowPaint); //bottom left
                    canvas.restoreToCount(saved);
                    //draw top and bottom
                    canvas.drawRect(shadowLeft - 1.0f, bounds.top, shadowRight
                            + 1.0f, shadowTop, shadowPaint); //top
                    // Each strip runs from the bounds edge to the arc center line and reaches one
                    // pixel past the arc centers on both sides.
                    canvas.drawRect(shadowLeft - 1.0f, shadowBottom, shadowRight
                            + 1.0f, bounds.bottom, shadowPaint); //bottom
                }
                // The center band starts and stops one radius from the edges, without the half
                // pixel, so it overlaps each strip by half a pixel; with a radius below 1 it
                // covers nearly the whole bounds.
                canvas.drawRect(bounds.left, bounds.top + radius,
                        bounds.right, bounds.bottom - radius, shadowPaint); //center
            }
        };
    }

    @Override
    public void initialize(CardViewWrapper cardViewWrapper, Context context, ColorStateList backgroundColor, float radius,
            float elevation, float maxElevation) {
        ShadowRoundRectDrawable shadowRoundRectDrawable = createShadowDrawable(context, backgroundColor, radius,
                elevation, maxElevation);
        // The drawable takes the wrapper's corner overlap flag before the first padding pass reads
        // its padding.
        shadowRoundRectDrawable.setAddPaddingForCorners(cardViewWrapper.getPreventCornerOverlap());
        cardViewWrapper.setCardBackground(shadowRoundRectDrawable);
        updatePadding(cardViewWrapper);
    }

    private ShadowRoundRectDrawable createShadowDrawable(Context context, ColorStateList backgroundColor, float radius,
            float elevation, float maxElevation) {
        return new ShadowRoundRectDrawable(context.getResources(), backgroundColor, radius,
                elevation, maxElevation);
    }

    @Override
    public void updatePadding(CardViewWrapper cardViewWrapper) {
        // Fills a new Rect from the drawable's padding, sets the wrapper's minimum size from
        // getElevation2 and getMaxElevation rounded up (12.2 becomes 13), then copies the four
        // sides onto the wrapper as shadow padding.
        Rect shadowPadding = new Rect();
        getShadowDrawable(cardViewWrapper).fillPadding(shadowPadding);
        cardViewWrapper.setMinWidthAndHeight((int) Math.ceil(getElevation2(cardViewWrapper)),
                (int) Math.ceil(getMaxElevation(cardViewWrapper)));
        cardViewWrapper.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }

    /**
     * Re-reads the wrapper's corner overlap flag into the drawable and then recomputes the minimum
     * size and padding.
     */
    @Override
    public void onCompatPadding(CardViewWrapper cardViewWrapper) {
        getShadowDrawable(cardViewWrapper).setAddPaddingForCorners(cardViewWrapper.getPreventCornerOverlap());
        updatePadding(cardViewWrapper);
    }

    /**
     * Left empty, so in this delegate a new corner overlap flag reaches the drawable only through
     * onCompatPadding or initialize.
     */
    @Override
    public void onPreventCornerOverlap(CardViewWrapper cardViewWrapper) {
    }

    @Override
    public void setBackground(CardViewWrapper cardViewWrapper, ColorStateList color) {
        getShadowDrawable(cardViewWrapper).setColor(color);
    }

    @Override
    public ColorStateList getBackground(CardViewWrapper cardViewWrapper) {
        return getShadowDrawable(cardViewWrapper).getColor();
    }

    @Override
    public void setRadius2(CardViewWrapper cardViewWrapper, float radius) {
        // After the corner radius changes, updatePadding brings the minimum size and padding into
        // line with it.
        getShadowDrawable(cardViewWrapper).setCornerRadius(radius);
        updatePadding(cardViewWrapper);
    }

    @Override
    public float getRadius2(CardViewWrapper cardViewWrapper) {
        // Reads the drawable's max shadow size, which setElevation2 sets through setMaxShadowSize.
        return getShadowDrawable(cardViewWrapper).getMaxShadowSize();
    }

    @Override
    public void setElevation2(CardViewWrapper cardViewWrapper, float elevation) {
        getShadowDrawable(cardViewWrapper).setMaxShadowSize(elevation);
        updatePadding(cardViewWrapper);
    }

    @Override
    public void setMaxElevation(CardViewWrapper cardViewWrapper, float maxElevation) {
        // Sets the drawable's shadow size without calling updatePadding, so the wrapper's padding
        // changes only on the next call that runs it.
        getShadowDrawable(cardViewWrapper).setShadowSize(maxElevation);
    }

    @Override
    public float getElevation2(CardViewWrapper cardViewWrapper) {
        // getElevation2 and getMaxElevation return the drawable's minimum width and height, which
        // updatePadding uses as the card's minimum size.
        return getShadowDrawable(cardViewWrapper).getMinWidth();

    }

    @Override
    public float getMinWidth(CardViewWrapper cardViewWrapper) {
        // getMinWidth returns the drawable's corner radius and getMinHeight its shadow size.
        return getShadowDrawable(cardViewWrapper).getCornerRadius();
    }

    @Override
    public float getMinHeight(CardViewWrapper cardViewWrapper) {
        return getShadowDrawable(cardViewWrapper).getShadowSize();
    }

    @Override
    public float getMaxElevation(CardViewWrapper cardViewWrapper) {
        return getShadowDrawable(cardViewWrapper).getMinHeight();
    }

    /**
     * The cast holds only when initialize has installed a ShadowRoundRectDrawable; any other
     * background throws ClassCastException.
     */
    private ShadowRoundRectDrawable getShadowDrawable(CardViewWrapper cardViewWrapper) {
        return (ShadowRoundRectDrawable) cardViewWrapper.getCardBackground();
    }
}
