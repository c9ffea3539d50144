/*
 * Card view whose touch handler adds a press animation through the view property animator. It
 * shrinks and fades on ACTION_DOWN, then returns to full size and opacity on ACTION_UP or
 * ACTION_CANCEL. After starting an animation it hands the event to CardView, so the animation runs
 * alongside the normal press handling.
 */
package com.pelvatix.mips.mvdactive.devicetradein;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

import com.pelvatix.mips.mvdactive.utility.VZWLog;

/**
 * Card view that animates itself when the user touches it, as long as
 * animateOnTouch is set.
 */
public class MVDActiveVZWCards extends CardView {

    private final static String TAG = "MVDActiveVZWCards";
    /**
     * Package-private and true by default. When false, onTouchEvent returns true at once, so the
     * event never reaches the superclass and the card's own press and click handling does not run.
     */
    boolean animateOnTouch = true;

    public MVDActiveVZWCards(Context context) {
		super(context);
	}

	public MVDActiveVZWCards(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MVDActiveVZWCards(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    /**
     * Will provide the animations to a card view depending upon the user touch over the card elements
     */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        VZWLog.d("Card", "onTouch" + e);
        if(!animateOnTouch) return true;
        switch (e.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // animate() needs API 12 (HONEYCOMB_MR1); older devices skip the animation but still
            // pass the event on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                // Press scales to 98% and 80% opacity over 100 ms, decelerating.
                animate()
                        .scaleX(0.98f)
                        .scaleY(0.98f)
                        .alpha(0.80f)
                        .setDuration(100)
                        .setInterpolator(
                                new DecelerateInterpolator());
            }
            break;
        // Cancel and up both restore full size and opacity over 50 ms with a bounce; only up also
        // changes the corner radius.
        case MotionEvent.ACTION_CANCEL:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1.0f)
                        .setDuration(50)
                        .setInterpolator(new BounceInterpolator());
            }
            break;
        case MotionEvent.ACTION_UP:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1.0f)
                        .setDuration(50)
                        .setInterpolator(new BounceInterpolator());
            }
            // setRadius takes pixels, so after the first release the corners stay at 2 px whatever
            // radius the layout set.
            setRadius(2);
            break;
        }
        // Every action, including ones with no animation such as ACTION_MOVE, reaches CardView, so
        // clicks and listeners keep working.
        return super.onTouchEvent(e);
    }
}
