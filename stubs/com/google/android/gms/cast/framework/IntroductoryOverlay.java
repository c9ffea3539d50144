// Stand-in for com.google.android.gms.cast.framework.IntroductoryOverlay (Play services cast): only the members this app calls.
// A one-time hint laid over the activity that points out the cast button; a tap dismisses it.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public interface IntroductoryOverlay {

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    void show();

    void remove();

    class Builder {
        private static final String PREFS = "cast_introductory_overlay";

        private final Activity activity;
        private final View anchor;
        private String titleText = "";
        private boolean singleTime;
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, View anchor) {
            this.activity = activity;
            this.anchor = anchor;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new Overlay(activity, anchor, titleText, singleTime, listener);
        }
    }

    /** The overlay view: a dimmed layer with the title near the anchor view. */
    final class Overlay implements IntroductoryOverlay {
        private final Activity activity;
        private final View anchor;
        private final String titleText;
        private final boolean singleTime;
        private final OnOverlayDismissedListener listener;
        private FrameLayout layer;

        Overlay(Activity activity, View anchor, String titleText, boolean singleTime,
                OnOverlayDismissedListener listener) {
            this.activity = activity;
            this.anchor = anchor;
            this.titleText = titleText;
            this.singleTime = singleTime;
            this.listener = listener;
        }

        private String shownKey() {
            return "shown_" + anchor.getId();
        }

        @Override
        public void show() {
            if (layer != null || activity.isFinishing()) {
                return;
            }
            SharedPreferences prefs = activity.getSharedPreferences(Builder.PREFS, Activity.MODE_PRIVATE);
            if (singleTime && prefs.getBoolean(shownKey(), false)) {
                return;
            }
            if (singleTime) {
                prefs.edit().putBoolean(shownKey(), true).apply();
            }
            // Unlike the Cast framework overlay, which cuts a highlight around the anchor, this
            // layer only dims the whole window and places the title just below the anchor.
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            layer = new FrameLayout(activity);
            layer.setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
            layer.setClickable(true);
            TextView title = new TextView(activity);
            title.setText(titleText);
            title.setTextColor(Color.WHITE);
            title.setTextSize(20f);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = location[1] + anchor.getHeight();
            layer.addView(title, params);
            layer.setOnClickListener(v -> dismiss());
            decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private void dismiss() {
            remove();
            if (listener != null) {
                listener.onOverlayDismissed();
            }
        }

        @Override
        public void remove() {
            if (layer != null && layer.getParent() instanceof ViewGroup) {
                ((ViewGroup) layer.getParent()).removeView(layer);
            }
            layer = null;
        }
    }
}
