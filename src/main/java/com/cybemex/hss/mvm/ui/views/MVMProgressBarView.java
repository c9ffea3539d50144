/*
 * Builds a vertical LinearLayout of a header, a horizontal progress bar and a detail line; the
 * setters change those three children, and getProgressView returns the layout for callers to add
 * to a screen.
 */
package com.cybemex.hss.mvm.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One usage bar of the account summary: a header, the bar (its progress in percent, in the colour
 * given) and a detail line, as one view that can be tapped.
 */
public class MVMProgressBarView {

    private final LinearLayout progressView;
    private final TextView header;
    private final ProgressBar bar;
    private final TextView detail;

    public MVMProgressBarView(Context context) {
        progressView = new LinearLayout(context);
        progressView.setOrientation(LinearLayout.VERTICAL);
        progressView.setPadding(24, 8, 24, 8);
        header = new TextView(context);
        // The horizontal style is what makes the bar show a filled amount instead of a spinner.
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a max of 100, setProgress takes a percentage; ProgressBar clamps values outside 0
        // to 100, so 150 shows a full bar.
        bar.setMax(100);
        detail = new TextView(context);
        progressView.addView(header);
        progressView.addView(bar);
        progressView.addView(detail);
    }

    public void setHeader(String text) {
        header.setText(text);
    }

    public void setDetailText(String text) {
        detail.setText(text);
    }

    /**
     * Clicks go to the whole layout, not the bar. setOnClickListener also makes a view clickable,
     * so calling this with false before setting a listener is undone by that listener.
     */
    public void setClickEnabled(boolean enabled) {
        progressView.setClickable(enabled);
    }

    public void setProgressColor(int color) {
        bar.setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setProgress(int percent) {
        bar.setProgress(percent);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        progressView.setOnClickListener(listener);
    }

    public View getProgressView() {
        return progressView;
    }
}
