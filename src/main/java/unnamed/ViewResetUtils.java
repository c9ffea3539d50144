/*
 * Returns a view's alpha, scale, translation and rotation to their identity values, moves its
 * pivot to the centre and drops any pending animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

/**
 * Helper methods for resetting views back to default state.
 */
public final class ViewResetUtils {

    public static void resetView(View view) {
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setTranslationY(view, 0f);
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.setRotationY(view, 0f);
        ViewCompat.setRotationX(view, 0f);
        // Integer division of the measured size, e.g. a measured height of 101 gives a pivot of
        // 50; an unmeasured view reports 0 and gets its pivot at the top-left.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        ViewCompat.animate(view).setInterpolator((Interpolator) null);
        view.clearAnimation();
    }

}
