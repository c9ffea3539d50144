/*
 * Plays a looping swipe hint: a ValueAnimator runs from 0 to 15 over 1200 ms and repeats without
 * end. On each frame it moves the hand view one pixel left and sets the line view's width to the
 * animated value in dp. Each repeat puts the hand back at 45 px and the line at zero width. The
 * animator starts in the constructor, is cancelled on detach and is started again on attach.
 */
package com.cybemex.mobilefirst.support.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cybemex.mobilefirst.support.utils.SupportUtils;

import unnamed.R;

public class SwipeTutorialView extends RelativeLayout {
    private ValueAnimator widthAnimator;

    public SwipeTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with a null root drops the layout params declared on the XML root, so addView
        // gives the child default params.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.swipe_tutorial_view,null));
        final View handView = findViewById(R.id.hand_view);
        final View lineView = findViewById(R.id.view_line);
        widthAnimator = ValueAnimator.ofFloat(0, 15);
        widthAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // setTranslationX takes pixels, while the line width below is converted from dp.
        handView.setTranslationX(45);
        widthAnimator.setDuration(1200);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animPercentage = (float) valueAnimator.getAnimatedValue();
                // The hand moves one pixel per frame, so the distance depends on frame rate. At
                // about 60 fps, a 1200 ms cycle is about 72 frames, taking the hand from 45 to
                // roughly −27.
                handView.setTranslationX(handView.getTranslationX()-1);
                setLineWidth(lineView,animPercentage);
            }
        });
        widthAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // Resetting on each repeat keeps the per-frame offsets from adding up across
                // cycles.
                handView.setTranslationX(45);
                setLineWidth(lineView,0);
            }
        });
        widthAnimator.start();

    }

    /**
     * Repeats the setup of the two-argument constructor, so any change to the animation must be
     * made in both.
     */
    public SwipeTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(LayoutInflater.from(getContext()).inflate(R.layout.swipe_tutorial_view,null));
        final View handView = findViewById(R.id.hand_view);
        final View lineView = findViewById(R.id.view_line);
        widthAnimator = ValueAnimator.ofFloat(0, 15);
        widthAnimator.setRepeatCount(ValueAnimator.INFINITE);
        handView.setTranslationX(45);
        widthAnimator.setDuration(1200);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animPercentage = (float) valueAnimator.getAnimatedValue();
                handView.setTranslationX(handView.getTranslationX()-1);
                setLineWidth(lineView,animPercentage);
            }
        });
        widthAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                handView.setTranslationX(45);
                setLineWidth(lineView,0);
            }
        });
        widthAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already started the animator. This restarts it after
        // onDetachedFromWindow has cancelled it.
        if (!widthAnimator.isStarted()) {
            widthAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        widthAnimator.cancel();
        super.onDetachedFromWindow();
    }
    private void setLineWidth(View v,float width){
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The cast truncates, so an animated value of 7.9 gives a 7dp line.
        layoutParams.width = SupportUtils.dpToPx(getContext(), (int) width);
        v.setLayoutParams(layoutParams);
    }
}
