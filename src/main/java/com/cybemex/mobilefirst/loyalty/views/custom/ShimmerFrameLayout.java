package com.cybemex.mobilefirst.loyalty.views.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout that sweeps a light band across its children, over and over. Subclasses may draw
 * their own background layer under the children; the mask passed to them is the band's bitmap.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private static final long SWEEP_DURATION_MS = 1500L;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float sweepProgress;
    private Bitmap maskBitmap;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        Bitmap mask = getMaskBitmap();
        drawBackgroundLayer(canvas, mask);
        super.dispatchDraw(canvas);
        // The band moves from fully left of the view to fully right of it.
        float left = (sweepProgress * 2f - 1f) * getWidth();
        canvas.drawBitmap(mask, left, 0, maskPaint);
    }

    /**
     * Draws the layer under the children. By default this is the band itself, faintly.
     */
    protected void drawBackgroundLayer(Canvas canvas, Bitmap mask) {
        Paint paint = new Paint();
        paint.setAlpha(40);
        canvas.drawBitmap(mask, 0, 0, paint);
    }

    /**
     * Stops the sweep, drops the band's bitmap (rebuilt for the current size on the next draw) and
     * starts again from the left when attached.
     */
    public void resetAll() {
        stopShimmer();
        maskBitmap = null;
        sweepProgress = 0f;
        if (isAttachedToWindow()) {
            startShimmer();
        }
        invalidate();
    }

    private void startShimmer() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SWEEP_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private Bitmap getMaskBitmap() {
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth() || maskBitmap.getHeight() != getHeight()) {
            maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(maskBitmap);
            Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bandPaint.setShader(new LinearGradient(0, 0, getWidth(), 0,
                    new int[]{Color.TRANSPARENT, Color.argb(110, 255, 255, 255), Color.TRANSPARENT},
                    new float[]{0.3f, 0.5f, 0.7f}, Shader.TileMode.CLAMP));
            maskCanvas.drawRect(0, 0, getWidth(), getHeight(), bandPaint);
        }
        return maskBitmap;
    }
}
