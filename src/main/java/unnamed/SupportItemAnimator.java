package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the support chat list: new messages come in with the default add animation,
 * timed for chat bubbles and eased by the interpolator the support screen passes in.
 */
public class SupportItemAnimator extends DefaultItemAnimator {

    /** Duration of a message bubble animation, in milliseconds. */
    protected static final long MESSAGE_ANIMATION_DURATION = 250L;

    private final Interpolator interpolator;
    private final Context context;

    public SupportItemAnimator(Interpolator interpolator, Context context) {
        this.interpolator = interpolator;
        this.context = context;
        setAddDuration(MESSAGE_ANIMATION_DURATION);
        setMoveDuration(MESSAGE_ANIMATION_DURATION);
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public Context getContext() {
        return context;
    }
}
