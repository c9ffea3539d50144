/*
 * Adapts the base activity handler to screen trackers, passing resume and pause callbacks
 * unchanged to the base class's handling methods.
 */
package unnamed;

import android.app.Activity;

public class ActivityActionHandler extends BaseActivityHandler<ScreenTracker2> {
  public ActivityActionHandler(Clock clock) {
    super(clock);
  }

  @Override
  public void onResume(final Activity activity) {
    super.handleResume(activity);
  }

  @Override
  public void onPauseWith(Activity activity, ScreenTracker2 screenTracker) {
    super.handlePause(activity, screenTracker);
  }
}
