/*
 * Receives activity creation, start and state-change callbacks, with the new state given as a
 * ScreenTracker2.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener2 {

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStateChanged(Activity activity, ScreenTracker2 state);

}
