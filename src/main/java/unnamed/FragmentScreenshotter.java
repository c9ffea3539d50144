/*
 * Converter2 that names a screen for a fixed activity and fragment. convert passes both, plus the
 * ViewGroup scope it receives, to the three-argument resolveName, the fragment-aware counterpart
 * of the activity-only call.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FragmentScreenshotter implements Converter2<ViewGroup, String> {

  public final Activity activity;
  public final Fragment fragment;
  public final ScreenshotProvider screenshotProvider;

  public FragmentScreenshotter(Activity activity, Fragment fragment, ScreenshotProvider screenshotProvider) {
    this.activity = activity;
    this.fragment = fragment;
    this.screenshotProvider = screenshotProvider;
  }

  @Override
  public String convert(ViewGroup scope) {
    return screenshotProvider.resolveName(activity, fragment, scope);
  }
}
