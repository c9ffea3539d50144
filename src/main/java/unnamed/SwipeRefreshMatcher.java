/*
 * Matches when the view is an ImageView and the child is either a SwipeRefreshLayout or any class
 * whose simple name is SwipeToRefreshLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshMatcher implements ViewMatcher {
  @Override
  public boolean matches(View view, View child) {
    return view instanceof ImageView && isSwipeRefreshView(child);
  }

  public static boolean isSwipeRefreshView(View view) {
    return view instanceof SwipeRefreshLayout
        || view.getClass().getSimpleName().equals("SwipeToRefreshLayout");
  }
}
