/*
 * Turns a fixed 270-degree arc by redrawing it with a new start angle on every animation frame.
 * The animator's listener writes startAngle and calls invalidate(), and onDraw reads it. The
 * animator field is shared by start and stop, and hiding or detaching the view cancels it, so the
 * arc stays still until startAnimation() runs again.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The self-diagnostic screens' busy indicator: an arc that keeps turning round the centre of the
 * view from startAnimation() until the view is hidden or taken off the screen.
 */
public class CircularProgressView extends View {

    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float startAngle;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(205, 4, 11));
    }

    /** Starts (or restarts) the turning arc. */
    public void startAnimation() {
        // Cancelling first keeps a second call from leaving an older animator that also writes
        // startAngle.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animation is linear over 1000 ms, so the angle grows 0.36 degrees per
                // millisecond, e.g. 90 after 250 ms, and restarts from 0 each second.
                startAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        // The arc sits in the largest centred square, inset by half the stroke so the stroke stays
        // inside the view. For example, a 100 x 60 px view with a 12 px stroke gives size 48, left
        // 26 and top 6; a view too small for the stroke draws nothing.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, startAngle, SWEEP_ANGLE, false, paint);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // INVISIBLE and GONE both stop the animation; becoming visible again does not restart it.
        if (visibility != VISIBLE) {
            stopAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
