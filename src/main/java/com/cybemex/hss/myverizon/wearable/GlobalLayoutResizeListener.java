package com.cybemex.hss.myverizon.wearable;

import android.view.ViewTreeObserver;

/**
 * After each layout pass, fits the data used number into its text view.
 */
class GlobalLayoutResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final DataMeterActivatedFragment fragment;

    GlobalLayoutResizeListener(DataMeterActivatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.isAdded()) {
            fragment.resizeDataUsedPadding();
        }
    }
}
