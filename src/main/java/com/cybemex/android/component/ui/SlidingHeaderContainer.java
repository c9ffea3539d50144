package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Header above a sign-in form: it shows the form's labels (e.g. the user id and PIN labels) as a
 * stack of lines. While a field of the form is in use the header slides up out of the way and the
 * form moves up with it; revertAnimation brings both back.
 */
public class SlidingHeaderContainer extends LinearLayout {

    private static final long SLIDE_DURATION_MS = 200;

    private View slidContent;

    public SlidingHeaderContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public SlidingHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public SlidingHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the header lines with the given labels, one line each; null or empty labels are
     * left out.
     */
    public void addHeaders(String... headers) {
        removeAllViews();
        if (headers == null) {
            return;
        }
        for (String header : headers) {
            if (header != null && header.length() > 0) {
                TextView line = new TextView(getContext());
                line.setText(header);
                addView(line);
            }
        }
    }

    /**
     * Slides the header up by its own height and moves the given content up with it. Calling it
     * again while slid does nothing.
     */
    public void animateView(View content) {
        if (slidContent != null) {
            return;
        }
        slidContent = content;
        float distance = -getHeight();
        animate().translationY(distance).alpha(0f).setDuration(SLIDE_DURATION_MS).start();
        if (content != null) {
            content.animate().translationY(distance).setDuration(SLIDE_DURATION_MS).start();
        }
    }

    /**
     * Brings the header and the content moved by animateView back to their places.
     */
    public void revertAnimation() {
        animate().translationY(0f).alpha(1f).setDuration(SLIDE_DURATION_MS).start();
        if (slidContent != null) {
            slidContent.animate().translationY(0f).setDuration(SLIDE_DURATION_MS).start();
            slidContent = null;
        }
    }
}
