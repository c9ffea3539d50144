/*
 * Adapts a ScreenshotProvider into a Converter2 from ViewGroup to String. Each convert call
 * resolves a name for the activity fixed at construction and the scope it is given.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public class ActivityScreenshotter implements Converter2<ViewGroup, String> {

  public final Activity activity;
  public final ScreenshotProvider screenshotProvider;

  public ActivityScreenshotter(Activity activity, ScreenshotProvider screenshotProvider) {
    this.activity = activity;
    this.screenshotProvider = screenshotProvider;
  }

  @Override
  public String convert(ViewGroup scope) {
    return screenshotProvider.resolveName(activity, scope);
  }
}
