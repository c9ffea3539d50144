package com.cybemex.hss.myverizon.wearable.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A long press on the pictures offers to leave, the watch's way out of a full-screen view. */
class GestureListener extends GestureDetector.SimpleOnGestureListener {

    private final ImageViewerActivity activity;

    GestureListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        activity.mDismissOverlayView.show();
    }
}
