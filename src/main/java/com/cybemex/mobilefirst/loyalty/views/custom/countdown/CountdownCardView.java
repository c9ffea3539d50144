/*
 * A countdown view that draws its text in white and keeps the base timer behaviour, pushing each
 * tick's remaining time to the time element on the UI thread and redrawing.
 */
package com.cybemex.mobilefirst.loyalty.views.custom.countdown;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AppResources;
import unnamed.UiThreadUtils;

public class CountdownCardView extends CountdownView {
    public CountdownCardView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTextColor2() {
        return getResources().getColor(AppResources.ColorIds.white);
    }

    @Override
    public void onCountdownTick(final long millisUntilFinished) {
        UiThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                getTimeElement().setTimeMillis(millisUntilFinished);
                invalidate();
            }
        });
    }

    /**
     * Left empty, so no gradient shader is set on the value paint even when the gradient attribute
     * is enabled.
     */
    protected void applyGradient() {
    }
}
