/*
 * Pairs a view with an enabled flag; when disabled the view is stored as null, and hasView always
 * equals enabled.
 */
package unnamed;

import android.view.View;

public class ViewCapture {

  public final boolean enabled;
  public final boolean hasView;
  public final View view;

  public ViewCapture(View view, boolean enabled) {
    this.enabled = enabled;
    if (enabled) {
      hasView = true;
    } else {
      hasView = false;
      view = null;
    }
    this.view = view;
  }
}
