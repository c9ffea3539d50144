/*
 * Shows a hand sliding left while a line grows behind it, in an endless loop. Each constructor
 * inflates hand_swipe_view and builds one ValueAnimator that resizes the line and moves the hand
 * on every frame and resets both on each repeat. The constructor starts that animator and stores
 * it in swipeAnimator. Detaching from the window cancels it, and attaching again restarts it if it
 * is not running.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import unnamed.AppResources;
import unnamed.LoginNavigator;

/**
 * View showing an infinitely looping hand swipe animation.
 *
 */
public class AnimatedHandSwipe extends RelativeLayout {
    public static final float ANIMATION_FACTOR = 3.0f;
    public static final long ANIMATION_DELAY = 400;
    /**
     * End value of the animator, passed to setLineWidth as a width in dp, so each cycle grows the
     * line from 0 to 8 dp.
     */
    private static final int X_TRANSLATION = 8;

    /**
     * Kept so the window callbacks can restart and cancel the same animator the constructor built.
     */
    private ValueAnimator swipeAnimator;

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(21)
    public AnimatedHandSwipe(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated without a root, so the layout's own root layout attributes are ignored and
        // addView gives it default parameters; the findViewById calls below work only after
        // addView, since they search this added child.
        View infiniSwipe = LayoutInflater.from(getContext()).inflate(AppResources.layout.hand_swipe_view, null);
        addView(infiniSwipe);

        final View handView = findViewById(AppResources.id.hand_view);
        final View lineView = findViewById(AppResources.id.line_view);

        //Grow the line width while moving the hand to the left
        ValueAnimator lineWidthAnim = ValueAnimator.ofFloat(0, X_TRANSLATION);
        // With INFINITE repeats the animation never ends by itself; only the cancel in
        // onDetachedFromWindow stops it.
        lineWidthAnim.setRepeatCount(ValueAnimator.INFINITE);
        // Start position is 24 px right of the hand's layout position; onAnimationRepeat and
        // onAttachedToWindow reset it to the same value.
        handView.setTranslationX(24);
        lineWidthAnim.setDuration(1200l);

        lineWidthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float width = (Float) animation.getAnimatedValue();
                // The hand moves one pixel left per frame, not by the animated value, so its
                // travel per cycle depends on the frame count: after 10 frames it sits at 14, and
                // after 24 frames it sits at 0.
                handView.setTranslationX(handView.getTranslationX() - 1.0f);
                setLineWidth(lineView, width);
            }
        });

        // Only onAnimationRepeat does work; because cancel and end are ignored, a cancelled loop
        // leaves the hand and line where the last frame put them.
        lineWidthAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Snapping back before the next cycle's first update makes each sweep start from
                // the same place, with an empty line.
                handView.setTranslationX(24);
                setLineWidth(lineView, 0);
            }
        });

        lineWidthAnim.start();
        swipeAnimator = lineWidthAnim;
    }

    /**
     * Repeats the four-argument constructor's setup line for line, as do the two below, so a
     * change to the animation must be made in all four constructors.
     */
    public AnimatedHandSwipe(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View infiniSwipe = LayoutInflater.from(getContext()).inflate(AppResources.layout.hand_swipe_view, null);
        addView(infiniSwipe);

        final View handView = findViewById(AppResources.id.hand_view);
        final View lineView = findViewById(AppResources.id.line_view);

        //Grow the line width while moving the hand to the left
        ValueAnimator lineWidthAnim = ValueAnimator.ofFloat(0, X_TRANSLATION);
        lineWidthAnim.setRepeatCount(ValueAnimator.INFINITE);
        handView.setTranslationX(24);
        lineWidthAnim.setDuration(1200l);

        lineWidthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float width = (Float) animation.getAnimatedValue();
                handView.setTranslationX(handView.getTranslationX() - 1.0f);
                setLineWidth(lineView, width);
            }
        });

        lineWidthAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                handView.setTranslationX(24);
                setLineWidth(lineView, 0);
            }
        });

        // Starting here, before attachment, means the first onAttachedToWindow finds the animator
        // already started and leaves it running.
        lineWidthAnim.start();
        swipeAnimator = lineWidthAnim;
    }

    public AnimatedHandSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
        View infiniSwipe = LayoutInflater.from(getContext()).inflate(AppResources.layout.hand_swipe_view, null);
        addView(infiniSwipe);

        final View handView = findViewById(AppResources.id.hand_view);
        final View lineView = findViewById(AppResources.id.line_view);

        //Grow the line width while moving the hand to the left
        ValueAnimator lineWidthAnim = ValueAnimator.ofFloat(0, X_TRANSLATION);
        lineWidthAnim.setRepeatCount(ValueAnimator.INFINITE);
        handView.setTranslationX(24);
        lineWidthAnim.setDuration(1200l);

        lineWidthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float width = (Float) animation.getAnimatedValue();
                handView.setTranslationX(handView.getTranslationX() - 1.0f);
                setLineWidth(lineView, width);
            }
        });

        lineWidthAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                handView.setTranslationX(24);
                setLineWidth(lineView, 0);
            }
        });

        lineWidthAnim.start();
        swipeAnimator = lineWidthAnim;
    }

    public AnimatedHandSwipe(Context context) {
        super(context);
        View infiniSwipe = LayoutInflater.from(getContext()).inflate(AppResources.layout.hand_swipe_view, null);
        addView(infiniSwipe);

        final View handView = findViewById(AppResources.id.hand_view);
        final View lineView = findViewById(AppResources.id.line_view);

        //Grow the line width while moving the hand to the left
        ValueAnimator lineWidthAnim = ValueAnimator.ofFloat(0, X_TRANSLATION);
        lineWidthAnim.setRepeatCount(ValueAnimator.INFINITE);
        handView.setTranslationX(24);
        lineWidthAnim.setDuration(1200l);

        lineWidthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float width = (Float) animation.getAnimatedValue();
                handView.setTranslationX(handView.getTranslationX() - 1.0f);
                setLineWidth(lineView, width);
            }
        });

        lineWidthAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                handView.setTranslationX(24);
                setLineWidth(lineView, 0);
            }
        });

        lineWidthAnim.start();
        swipeAnimator = lineWidthAnim;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After onDetachedFromWindow has cancelled the loop, isStarted is false, so a re-attached
        // view resets the hand and starts a fresh cycle; an animator that is still running is left
        // alone rather than restarted.
        if (swipeAnimator != null && !swipeAnimator.isStarted()) {
            // Only the hand is reset here; the line keeps its last width until the new cycle's
            // first update sets it.
            findViewById(AppResources.id.hand_view).setTranslationX(24);
            swipeAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (swipeAnimator != null) {
            // Cancelling stops the frame callbacks that would otherwise keep resizing views after
            // this view has left the window.
            swipeAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void setLineWidth(View lineView, float widthInDP) {
        ViewGroup.LayoutParams lp = lineView.getLayoutParams();
        // The result of LoginNavigator.dpToPx is truncated toward zero by the int cast, so any
        // fractional pixel is dropped.
        int widthInPx = (int) LoginNavigator.dpToPx(widthInDP, getContext());
        // This relies on the line view already having layout parameters, which it gets from its
        // parent in the inflated layout; setLayoutParams then requests a layout pass so the new
        // width shows.
        lp.width = widthInPx;
        lineView.setLayoutParams(lp);
    }

}
