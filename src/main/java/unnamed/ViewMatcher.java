package unnamed;

import android.view.View;

/**
 * SwipeRefreshMatcher tests the type of view and the container type of child.
 */
public interface ViewMatcher {
  /**
   * Check if a view matches specific parameters.
   *
   * @param view the view to filter.
   * @return true if view matches specific parameters, otherwise false.
   */
  boolean matches(View view, View child);
}
