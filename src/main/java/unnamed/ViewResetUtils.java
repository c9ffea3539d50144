package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

/**
 * Helper methods for resetting views back to default state.
 */
public final class ViewResetUtils {

    public static void resetView(View view) {
        ViewCompat.c(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.b(view, 0f);
        ViewCompat.a(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.e(view, 0f);
        ViewCompat.d(view, 0f);
        // Integer division truncates: a measured height of 101 gives 50, and an unmeasured view
        // gives 0.
        ViewCompat.g(view, view.getMeasuredHeight() / 2);
        ViewCompat.f(view, view.getMeasuredWidth() / 2);
        ViewCompat.at(view).setInterpolator((Interpolator) null);
        // Also stops any running View animation.
        view.clearAnimation();
    }

}
