/*
 * Overrides setVisibility so that VISIBLE, INVISIBLE and GONE animate alpha instead of changing
 * the view's real visibility, with a quick 50 ms fade-in and a slower 250 ms fade-out. Only other
 * values reach the platform's setVisibility. A view faded to alpha 0 this way still keeps its
 * layout space.
 */
package com.cybemex.mobilefirst.setup.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * CustomView fades in and out instead of changing its visibility.
 */

public class CustomView extends View {

    /**
     * Both durations are milliseconds, as passed to ViewPropertyAnimator.setDuration.
     */
    private final int fadeInDuration = 50;
    private final int fadeOutDuration = 250;

    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {

        switch (visibility) {

            case View.VISIBLE:
                animate()
                        .alpha(1f)
                        .setDuration(fadeInDuration)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
                break;

            case View.INVISIBLE:
                animate()
                        .alpha(0f)
                        .setDuration(fadeOutDuration)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                break;

            // GONE gets the same fade as INVISIBLE, so the view does not collapse out of the
            // layout.
            case View.GONE:
                animate()
                        .alpha(0f)
                        .setDuration(fadeOutDuration)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                break;
            // Reached only for values other than the three visibility constants.
            default:
                super.setVisibility(visibility);
                break;
        }
    }

}
