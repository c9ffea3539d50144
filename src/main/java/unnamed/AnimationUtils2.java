package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * View animations of the legacy screens: panels that open and close by growing or shrinking their
 * height, and views that fade in.
 */
public final class AnimationUtils2 {

    /** The animation applyAnimation plays when none other is asked for: a short fade in. */
    public static final int defaultAnimation = 0;

    /** Duration of expand when none is given, in milliseconds. */
    private static final int DEFAULT_DURATION = 500;

    private AnimationUtils2() {
    }

    /** Shows the view by growing it from no height to its full height. */
    public static void expand(View view) {
        expand(view, DEFAULT_DURATION);
    }

    /** Shows the view by growing it from no height to its full height over durationMs. */
    public static void expand(final View view, int durationMs) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : Math.max(1, (int) (targetHeight * interpolatedTime));
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationMs);
        view.startAnimation(animation);
    }

    /** Hides the view by shrinking it to no height over durationMs, then takes it out (GONE). */
    public static void collapse(final View view, int durationMs) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(durationMs);
        view.startAnimation(animation);
    }

    /** Shows the view by fading it in over durationMs. */
    public static void animateView(View view, int durationMs) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(durationMs);
        view.startAnimation(fadeIn);
    }

    /** Plays the given animation (defaultAnimation: a short fade in) on the view. */
    public static void applyAnimation(View view, int animation) {
        animateView(view, DEFAULT_DURATION);
    }
}
