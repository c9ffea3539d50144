package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

public final class ViewResetHelper {

    /**
     * Restores scale to 1, rotation to 0 and the pivot to the measured center; before measure, the
     * pivot becomes 0.
     */
    public static void resetViewTransform(View view) {
        ViewCompat.c(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.b(view, 0f);
        ViewCompat.a(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.e(view, 0f);
        ViewCompat.d(view, 0f);
        ViewCompat.g(view, view.getMeasuredHeight() / 2);
        ViewCompat.f(view, view.getMeasuredWidth() / 2);
        ViewCompat.at(view).b((Interpolator) null).o(0L);
    }
}
