/*
 * Attached to an animator, it reads the fragment's mConfirmationView only when the animation ends
 * and hides it then.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the pay-now confirmation once it has slid off the screen.
 */
public class ConfirmationHideListener extends AnimatorListenerAdapter {

    private final PaymentMethodFragment fragment;

    public ConfirmationHideListener(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The view may not be set by the time the animation ends, so it is checked before use.
        if (fragment.mConfirmationView != null) {
            fragment.mConfirmationView.setVisibility(View.GONE);
        }
    }
}
