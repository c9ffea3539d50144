/*
 * Listens to a promo model's animation; when it ends, it shows the page's second title on the
 * fragment and lets one tap on the model open the promo for the image the model was placed on.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.animation.Animator;
import android.view.View;

import unnamed.FileLogger2;

class PromoAnimationListener implements Animator.AnimatorListener {
    final AugmentedRealityPromoFragment outer;
    final String currentTarget;

    /**
     * target is the tracked image name, which moveToPromo matches against the trigger URLs.
     */
    PromoAnimationListener(AugmentedRealityPromoFragment outer,String target) {
        this.outer = outer;
        this.currentTarget = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        FileLogger2.debug(AugmentedRealityPromoFragment.TAG, "animations start");

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FileLogger2.debug(AugmentedRealityPromoFragment.TAG, "animations end");
        outer.mGiftText.setText(outer.mRetailArModel.getRtlarModePage().getTitle2());
        outer.mGiftText.setVisibility(View.VISIBLE);
        // tapping the model once opens the promo for the tracked target
        outer.modelNode.setOnTouchListener((hitTestResult, motionEvent) -> {
            outer.moveToPromo(currentTarget);
            outer.modelNode.setOnTouchListener(null);
            return true;
        });
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        FileLogger2.debug(AugmentedRealityPromoFragment.TAG, "animations cancel");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        FileLogger2.debug(AugmentedRealityPromoFragment.TAG, "animations repeat");
    }
}
