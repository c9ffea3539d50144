package com.cybemex.hss.myverizon.wearable.mvm;

import android.animation.ValueAnimator;

/**
 * Redraws the page indicator on every frame of its selection animation; each draw moves the thumb
 * a step toward the selected page.
 */
public class SelectionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final VzwPagerScrollView view;

    public SelectionUpdateListener(VzwPagerScrollView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
