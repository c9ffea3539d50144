/*
 * Static helpers for view animation. Group enter and exit transitions delegate to
 * LayoutAnimationControllerWrapper with fixed anim resources. The rest drive single views with
 * ObjectAnimator or custom Animation subclasses. Expand measures the view's full height at the
 * parent's width, collapses it to zero, then grows the layout height on each frame. Collapse
 * shrinks from the current measured height and hides the view at the end.
 */
package com.cybemex.mobilefirst.commonviews.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.cybemex.mobilefirst.commonviews.R;

public class MFAnimationUtils {

    /**
     * Base length in ms; the fades in amoebaAnimation run for twice this, 800 ms.
     */
    public static final long DURATION = 400;

    public static void createDefaultEnterTransition(Context context, ViewGroup... views) {
        LayoutAnimationControllerWrapper.newInstance().createControllers(context,
                R.anim.group_animation_enter, views).startAnimation();
    }

    public static void createDefaultEnterTransition(Context context, GroupAnimationListener listener, ViewGroup... v) {
        LayoutAnimationControllerWrapper.newInstance().createControllers(context, R.anim.group_animation_enter, listener, v)
                .startAnimation();
    }

    public static void createDefaultExitTransition(Context context, ViewGroup... views) {
        LayoutAnimationControllerWrapper.newInstance().createControllers(context, R.anim.group_animation_exit, views).startAnimation();
    }

    public static void createDefaultExitTransition(Context context, GroupAnimationListener listener, ViewGroup... views) {
        LayoutAnimationControllerWrapper.newInstance().createControllers(context, R.anim.group_animation_exit, listener, views)
                .startAnimation();
    }

    public static void viewVisibilityAnimation(View v, float from, float to) {
        ObjectAnimator alphaUp = ObjectAnimator.ofFloat(v, View.ALPHA, from, to);
        alphaUp.setDuration(DURATION);
        alphaUp.start();
    }

    /**
     * Slides the two views in from opposite sides while fading both in, all played together. The
     * offset is heading's pivot X. For example, a pivot of 150 starts current at -150 and heading
     * at +150, and both reach 0 over 400 ms while fading from 0 to 1 over 800 ms.
     */
    public static void amoebaAnimation(View heading, View current) {
        float headerWidth = heading.getPivotX();
        ObjectAnimator nextTextBox_trans = getAnimator(current, View.TRANSLATION_X, -headerWidth, 0f, DURATION);
        ObjectAnimator nextTextBox_fade = getAnimator(current, View.ALPHA, 0f, 1f, DURATION * 2);
        ObjectAnimator lastTextBox_fade = getAnimator(heading, View.ALPHA, 0f, 1f, DURATION * 2);
        ObjectAnimator lastTextBox_trans = getAnimator(heading, View.TRANSLATION_X, headerWidth,
                0f, DURATION);
        playAnimations(nextTextBox_trans, nextTextBox_fade, lastTextBox_trans, lastTextBox_fade);
    }

    private static void playAnimations(Animator... animations) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animations);
        animSet.start();
    }

    /**
     * Builds the animator without starting it, so callers can combine it in a set.
     */
    public static ObjectAnimator getAnimator(View view, Property<View, Float> property, float start, float end,
                                             long duration) {
        ObjectAnimator ani = ObjectAnimator.ofFloat(view, property, start, end);
        ani.setDuration(duration);
        return ani;
    }

    /**
     * Measuring has side effects: it sets the height to 0 and makes v visible before the animation
     * starts, so the view grows from nothing.
     */
    public static void animateExpand(View v, int duration) {
        Animation a = getExpandAnimation(v, measureExpandedHeight(v));
        a.setDuration(duration);
        v.startAnimation(a);
    }

    private static Animation getExpandAnimation(final View v, final long targetHeight) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with interpolated time. For example, a target of 200 at
                // 0.5 gives 100. At exactly 1 the height becomes WRAP_CONTENT, so the view can
                // later resize with its content.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        return a;
    }

    /**
     * Measures the full height of the view, then collapses it to zero height and makes it visible.
     */
    private static int measureExpandedHeight(View v) {
        // Width comes from the parent, so the parent must already be laid out to give a real
        // width.
        int parentWidth = ((View) v.getParent()).getWidth();
        // An UNSPECIFIED height lets the view report its full content height at that exact width.
        v.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        return targetHeight;
    }

    public static void animateCollpase(View v, int duration) {
        // Starts from the current measured height, so the view should already have been measured.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = getCollapseAnimation(v, initialHeight);
        a.setDuration(duration);
        v.startAnimation(a);
    }

    public static Animation getCollapseAnimation(final View v, final int initialHeight) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hides the view instead of setting a height. Earlier frames
                // shrink it linearly; for example, 200 at 0.25 gives 200 - 50 = 150.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        return a;
    }
}
