package com.cybemex.hss.myverizon.wearable.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a picture shows its caption overlay and the page dots; they fade out again after a
 * short delay, and a tap while shown hides them at once.
 */
class DelayedChromeHide implements View.OnClickListener, Runnable {

    private final ImageAdapter adapter;
    private final List<View> toggledViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;

    DelayedChromeHide(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    void addToggledView(View view) {
        toggledViews.add(view);
    }

    /** Forgets the given view, or the toggled views inside it (a page that goes away). */
    void removeToggledView(View view) {
        for (int i = toggledViews.size() - 1; i >= 0; i--) {
            for (Object v = toggledViews.get(i); v instanceof View; v = ((View) v).getParent()) {
                if (v == view) {
                    toggledViews.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        handler.removeCallbacks(this);
        if (shown) {
            run();
            return;
        }
        shown = true;
        for (View toggled : toggledViews) {
            toggled.setVisibility(View.VISIBLE);
        }
        if (adapter.mOnChromeFadeListener != null) {
            adapter.mOnChromeFadeListener.onChromeFadeIn();
        }
        handler.postDelayed(this, ImageAdapter.FADE_OUT_DELAY_MS);
    }

    @Override
    public void run() {
        shown = false;
        for (View toggled : toggledViews) {
            toggled.setVisibility(View.GONE);
        }
        if (adapter.mOnChromeFadeListener != null) {
            adapter.mOnChromeFadeListener.onChromeFadeOut();
        }
    }
}
