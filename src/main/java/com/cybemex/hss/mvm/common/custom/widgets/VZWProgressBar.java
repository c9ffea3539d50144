package com.cybemex.hss.mvm.common.custom.widgets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import unnamed.FileLogger;

/**
 * <p>A customized ProgressBar to support setProgressColor
 *
 */
public class VZWProgressBar extends ProgressBar {

    private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER = new AccelerateDecelerateInterpolator();

    private ValueAnimator progressAnimator, secondaryAnimator;
    private GradientDrawable mGradientDrawable;
    private float mRotation;
    private boolean animate;
    private int mProgress;
    private final int sleepDelay = 20;
    private boolean running = true;
    private volatile Thread progressThread;

    /**
     * Constructor used when inflating the view from XML.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     */
    public VZWProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requires the progress drawable to be a LayerDrawable whose progress layer is a
        // RotateDrawable wrapping a GradientDrawable; any other structure throws
        // ClassCastException here. The four-argument constructor sets mGradientDrawable the same way.
        mGradientDrawable = (GradientDrawable) ((RotateDrawable) ((LayerDrawable) getProgressDrawable())
                .findDrawableByLayerId(android.R.id.progress)).getDrawable();
    }

    /**
     * Constructor with a default style attribute.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     * @param defStyle
     *            An attribute in the current theme that contains a reference to
     *            a style resource that supplies default values for the view.
     *            Can be 0 to not look for defaults.
     */
    public VZWProgressBar(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }
    
    /**
     * Constructor with a default style attribute and a default style resource.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr
     *            An attribute in the current theme that contains a reference to
     *            a style resource that supplies default values for the view.
     *            Can be 0 to not look for defaults.
     * @param defStyleRes
     *            A resource identifier of a style resource that supplies 
     *            default values for the view.
     */
    @TargetApi(21)
    public VZWProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mGradientDrawable = (GradientDrawable) ((RotateDrawable) ((LayerDrawable) getProgressDrawable())
                .findDrawableByLayerId(android.R.id.progress)).getDrawable();
    }

    /**
     * color is a color resource id resolved through getResources(), not an ARGB value.
     */
    public void setProgressColor(int color) {
        FileLogger.debug("VZWProgress", mGradientDrawable + "");
        mGradientDrawable.setColor(getResources().getColor(color));
    }

    @SuppressLint("NewApi")
    @Override
    public void setRotation(float rotation) {
        // Below API 11 the angle is only stored in mRotation and a redraw requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.setRotation(rotation);
        } else {
            mRotation = rotation;
            // trigger re-draw
            invalidate();
        }
    }

    /**
     * @param shouldAnimate Whether progress changes should be animated.
     */

    public void setAnimate(boolean shouldAnimate) {
        this.animate = shouldAnimate;
    }

    @SuppressLint("NewApi")
    @Override
    public synchronized void setProgress(int progress) {
        // With animate off the value is applied at once; otherwise the bar counts up from 0 on a
        // background thread.
        if(!animate) {
            super.setProgress(progress);
        } else {
            animateProgress(progress);
        }
    }
    
    private void animateProgress(int i) {

        mProgress = i;
        // Clearing running makes a loop from an earlier call stop at its next check; each new
        // thread sets it back to true when it starts, so the loop also checks that it is the
        // newest thread.
        if(running) {
            running = false;
        }
        progressThread = new Thread(progressRunnable);
        progressThread.start();
    }
    
   Runnable progressRunnable = new Runnable() {
        
        @Override
        public void run() {
            running = true;
            // Sleep per step starts at 20 ms, drops by 1 through the first half (reset to 5 if it
            // reaches 0) and rises by 1 after. For mProgress = 10, steps 0 to 4 sleep 19 down to
            // 15 ms and steps 5 to 10 sleep 16 up to 21 ms.
            int series = sleepDelay;
            // Runs mProgress + 1 steps, from 0 up to and including mProgress, and stops early once
            // running is cleared or a newer thread has started.
            for (int i = 0; i <= mProgress && running && progressThread == Thread.currentThread(); i++) {
                    VZWProgressBar.super.setProgress(i);
                    try {
                        
                        if (i < mProgress/2) {
                        series = series - 1;
                        if(series <= 0) {
                            series = 5;
                        }                                       
                        } else {
                        series = series +1;
                        }
                        Thread.sleep(series);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
            }
            running = true;
        }
    };

    @SuppressLint("NewApi")
    @Override
    public synchronized void setSecondaryProgress(int progress) {
        if (animate && Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // if running, cancel because we want the bar to start immediately
            if (secondaryAnimator != null) {
                secondaryAnimator.cancel();
            }
            if (secondaryAnimator == null) {
                // The single animator is created once and reused; it always starts from the
                // current primary progress, not the current secondary value.
                secondaryAnimator = ValueAnimator.ofInt(getProgress(), progress);
                secondaryAnimator.setInterpolator(DEFAULT_INTERPOLATER);
                secondaryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        VZWProgressBar.super.setSecondaryProgress((Integer) animation.getAnimatedValue());
                    }
                });
            } else {
                secondaryAnimator.setIntValues(getProgress(), progress);
            }
            secondaryAnimator.start();
        } else {
            super.setSecondaryProgress(progress);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.view.View#onDetachedFromWindow()
     */
    @SuppressLint("NewApi")
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (secondaryAnimator != null) {
            secondaryAnimator.cancel();
        }
    }
}
