/*
 * Puts a view back to an untransformed state: full opacity, unit scale, no translation or
 * rotation, and pivot at the centre of its measured size. It also resets the interpolator and
 * start delay on the view's property animator.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

public final class ViewResetHelper {

    public static void resetViewTransform(View view) {
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setTranslationY(view, 0f);
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.setRotationY(view, 0f);
        ViewCompat.setRotationX(view, 0f);
        // Integer division rounds odd sizes down, so a height of 101 puts the pivot at 50; an
        // unmeasured view gets a pivot of 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        ViewCompat.animate(view).setInterpolator((Interpolator) null).setStartDelay(0L);
    }
}
