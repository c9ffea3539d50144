/*
 * Animates a view's height open or shut by rewriting its layout height on each animation frame.
 * Expanding first measures the view's natural height at its parent's width, sets the height to
 * zero and makes the view visible, then grows it. Collapsing shrinks the view from its current
 * measured height and hides it on the last frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandCollapseUtil {
    public static int ANIMATION_EXPAND_TIME = 200;
    public static final String TAG = "grw";

    private static Animation getExpandAnimation(final View v, final long targetHeight) {
        return new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Growth is linear: a target of 300 at time 0.5 gives 150. The last frame sets -2
                // (WRAP_CONTENT), so later content changes can resize the view.
                v.getLayoutParams().height = interpolatedTime == 1.0f ? -2 : (int) (interpolatedTime * ((float) targetHeight));
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
    }

    private static Animation getCollapseAnimation(final View v, final int initialHeight) {
        return new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1.0f) {
                    // At the end the view is hidden, and its layout height keeps the last
                    // interpolated value.
                    v.setVisibility(View.GONE);
                    return;
                }
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // An initial height of 300 at time 0.25 gives 300 - 75 = 225.
                layoutParams.height = initialHeight - ((int) (((float) initialHeight) * interpolatedTime));
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
    }

    public static void animateCollpase(View v, int animationTime) {
        // Uses the last measured height, so the view must already have been measured; with 0 the
        // height stays 0 until the view is hidden.
        Animation anim = getCollapseAnimation(v, v.getMeasuredHeight());
        anim.setDuration((long) animationTime);
        v.startAnimation(anim);
    }

    private static int measureTargetHeight(View v) {
        // Width is forced to the parent's current width and height is left unconstrained, which
        // yields the content's full height; this requires the parent to be a View that has been
        // laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeigth = v.getMeasuredHeight();
        FileLogger2.d(TAG, "Targeted Height>>>>>>>>>>>>" + targetHeigth);
        // This must run after measure, which reads the target. Height 0 plus VISIBLE makes the
        // view appear collapsed before the first frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        return targetHeigth;
    }

    public static void animateExpand(View v, int animationTime) {
        Animation anim = getExpandAnimation(v, (long) measureTargetHeight(v));
        anim.setDuration((long) animationTime);
        v.startAnimation(anim);
    }
}
