package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.view.View;

/**
 * Passes a tap on a card page's root view to the listener given to CardInfoFragment.newInstance.
 */
public class RootViewClickHandler implements View.OnClickListener {

    private final CardInfoFragment fragment;

    public RootViewClickHandler(CardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.mShowConfirmationView != null) {
            fragment.mShowConfirmationView.onRootViewClicked();
        }
    }
}
