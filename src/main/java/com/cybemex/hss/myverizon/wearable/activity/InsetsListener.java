/*
 * Copies the system window insets into the activity's mInsets, hands that object to the activity's
 * adapter, and then lets the top frame layout apply the same insets itself.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/** Keeps the picture pages' captions inside the round screen's insets. */
class InsetsListener implements View.OnApplyWindowInsetsListener {

    private final ImageViewerActivity activity;
    private final FrameLayout topFrameLayout;

    InsetsListener(ImageViewerActivity activity, FrameLayout topFrameLayout) {
        this.activity = activity;
        this.topFrameLayout = topFrameLayout;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        activity.mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        activity.mAdapter.setInsets(activity.mInsets);
        // The frame's result is what this listener returns to the view that received the insets.
        return topFrameLayout.onApplyWindowInsets(insets);
    }
}
