package com.cybemex.hss.myverizon.wearable.mvm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Draws the page indicator once more when its selection animation ends or is cancelled.
 */
public class SelectionAnimatorListener extends AnimatorListenerAdapter {

    private final VzwPagerScrollView view;

    public SelectionAnimatorListener(VzwPagerScrollView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.invalidate();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.invalidate();
    }
}
