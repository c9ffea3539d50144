// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (AndroidX Core): only the members this app calls.
package androidx.core.view;

import android.view.View;
import android.view.animation.Interpolator;

/** Wraps the view's property animator; each setter acts on it and returns this. */
public final class ViewPropertyAnimatorCompat {
    private final View mView;

    ViewPropertyAnimatorCompat(View view) {
        mView = view;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator interpolator) {
        mView.animate().setInterpolator(interpolator);
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay(long delay) {
        mView.animate().setStartDelay(delay);
        return this;
    }
}
