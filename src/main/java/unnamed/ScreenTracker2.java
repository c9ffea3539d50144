/*
 * Receives screen-view events for activities, fragments and named screens, each stamped with a
 * caller-supplied long timestamp.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ScreenTracker2 {

    void trackActivity(Activity activity, long timestamp);

    void trackFragment(Activity activity, Fragment fragment, long timestamp);

    void trackScreen(Activity activity, String name, long timestamp);

    void trackNamedScreen(Activity activity, String event, long timestamp);

}
