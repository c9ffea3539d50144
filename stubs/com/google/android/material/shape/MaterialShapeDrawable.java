// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (Material Components): only
// the members this app calls.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rectangle filled with a colour and optionally outlined. In a dark theme with the elevation
 * overlay on, the fill is lightened by the total elevation (own plus parents').
 */
public class MaterialShapeDrawable extends Drawable {
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ColorStateList mFillColor;
    private ColorStateList mStrokeColor;
    private float mStrokeWidth;
    private float mElevation;
    private float mParentAbsoluteElevation;
    private boolean mElevationOverlayEnabled;
    private int mAlpha = 255;

    public MaterialShapeDrawable() {
        mFillPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setFillColor(ColorStateList fillColor) {
        mFillColor = fillColor;
        invalidateSelf();
    }

    public ColorStateList getFillColor() {
        return mFillColor;
    }

    public void setStroke(float strokeWidth, ColorStateList strokeColor) {
        mStrokeWidth = strokeWidth;
        mStrokeColor = strokeColor;
        invalidateSelf();
    }

    public void setStroke(float strokeWidth, int strokeColor) {
        setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
    }

    /** Turns the dark-theme elevation overlay on when the context is in night mode. */
    public void initializeElevationOverlay(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        mElevationOverlayEnabled = night == Configuration.UI_MODE_NIGHT_YES;
        invalidateSelf();
    }

    public float getElevation() {
        return mElevation;
    }

    public void setElevation(float elevation) {
        if (mElevation != elevation) {
            mElevation = elevation;
            invalidateSelf();
        }
    }

    public float getParentAbsoluteElevation() {
        return mParentAbsoluteElevation;
    }

    public void setParentAbsoluteElevation(float parentAbsoluteElevation) {
        if (mParentAbsoluteElevation != parentAbsoluteElevation) {
            mParentAbsoluteElevation = parentAbsoluteElevation;
            invalidateSelf();
        }
    }

    private int fillColorForState() {
        if (mFillColor == null) {
            return Color.TRANSPARENT;
        }
        int color = mFillColor.getColorForState(getState(), mFillColor.getDefaultColor());
        if (mElevationOverlayEnabled) {
            float elevation = mElevation + mParentAbsoluteElevation;
            if (elevation > 0f) {
                // Density is fixed at 1, so the elevation in pixels is used as if it were dp; the
                // library divides by the display density first.
                float density = 1f;
                float overlayAlpha = Math.min((4.5f * (float) Math.log(elevation / density + 1f) + 2f) / 100f, 1f);
                // Always blends toward white; the library blends in the theme's colorOnSurface,
                // and only when the fill equals colorSurface.
                int r = Math.round(Color.red(color) + (255 - Color.red(color)) * overlayAlpha);
                int g = Math.round(Color.green(color) + (255 - Color.green(color)) * overlayAlpha);
                int b = Math.round(Color.blue(color) + (255 - Color.blue(color)) * overlayAlpha);
                color = Color.argb(Color.alpha(color), r, g, b);
            }
        }
        return color;
    }

    private static int modulateAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (((Color.alpha(color) * alpha) / 255) << 24);
    }

    @Override
    public void draw(Canvas canvas) {
        mRect.set(getBounds());
        mFillPaint.setColor(modulateAlpha(fillColorForState(), mAlpha));
        canvas.drawRect(mRect, mFillPaint);
        if (mStrokeWidth > 0f && mStrokeColor != null) {
            mStrokePaint.setStrokeWidth(mStrokeWidth);
            mStrokePaint.setColor(modulateAlpha(mStrokeColor.getColorForState(getState(), mStrokeColor.getDefaultColor()), mAlpha));
            float inset = mStrokeWidth / 2f;
            mRect.inset(inset, inset);
            canvas.drawRect(mRect, mStrokePaint);
        }
    }

    @Override
    public boolean isStateful() {
        return (mFillColor != null && mFillColor.isStateful()) || (mStrokeColor != null && mStrokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mFillPaint.setColorFilter(colorFilter);
        mStrokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
