/*
 * Builds activity launch options that work on any Android version. Each factory checks the running
 * API level: where the platform supports the animation, it wraps a real ActivityOptions in
 * ActivityOptionsWrapper, and otherwise it returns a bare ActivityOptionsCompat. Callers then call
 * toBundle, which gives the platform bundle from the wrapper or null from the base class, so older
 * versions get no options rather than a failure.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

public class ActivityOptionsCompat {

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        // ActivityOptions first appears in JELLY_BEAN (API 16), so below that no platform object
        // can be made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new ActivityOptionsWrapper(ActivityOptions.makeCustomAnimation(context,
                    enterResId, exitResId));
        }
        return new ActivityOptionsCompat();
    }

    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity,
            androidx.core.util.Pair<View, String>... sharedElements) {
        // Scene transitions need LOLLIPOP (API 21), so older devices get the base object, which
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Copies each androidx Pair into a platform Pair one by one. A null varargs array
            // passes through as null, and an empty one gives an empty array.
            Pair[] pairs = null;
            if (sharedElements != null) {
                pairs = new Pair[sharedElements.length];
                for (int i = 0; i < sharedElements.length; i++) {
                    pairs[i] = Pair.create(sharedElements[i].first,
                            sharedElements[i].second);
                }
            }
            return new ActivityOptionsWrapper(ActivityOptions.makeSceneTransitionAnimation(
                    activity, pairs));
        }
        return new ActivityOptionsCompat();
    }

    protected ActivityOptionsCompat() {}

    /**
     * The base object returns null to mean no options; only the wrapper returns a real bundle.
     */
    public Bundle toBundle() {
        return null;
    }

    /**
     * Holds the platform options built by a factory and passes toBundle straight through to them.
     */
    static class ActivityOptionsWrapper extends ActivityOptionsCompat {
        private final ActivityOptions activityOptions;

        ActivityOptionsWrapper(ActivityOptions activityOptions) {
            this.activityOptions = activityOptions;
        }

        @Override
        public Bundle toBundle() {
            return activityOptions.toBundle();
        }
    }
}
