/*
 * Stores nested scroll axes in two separate slots, one for touch scrolls and one for non-touch
 * scrolls. Setting or resetting one scroll type leaves the other slot unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * Keeps track of the nested scroll axes accepted for touch and non-touch scrolls.
 */
public class NestedScrollHelper {

  private int touchScrollAxes;
  private int nonTouchScrollAxes;

  public NestedScrollHelper(ViewGroup view) {
  }

  public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
    // This three-argument form always records the axes as a touch scroll.
    setScrollAxes(child, target, nestedScrollAxes, ViewCompat.TYPE_TOUCH);
  }

  public void setScrollAxes(final View child, View target, int axes, int type) {
    // Any type other than TYPE_NON_TOUCH, including unknown values, is stored as touch.
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      this.nonTouchScrollAxes = axes;
    } else {
      this.touchScrollAxes = axes;
    }
  }

  public int getNestedScrollAxes() {
    // For example, touch vertical (SCROLL_AXIS_VERTICAL, 2) combined with non-touch horizontal
    // (SCROLL_AXIS_HORIZONTAL, 1) gives 3.
    return touchScrollAxes | nonTouchScrollAxes;
  }

  /**
   * Only the touch axes are cleared here; any non-touch axes stay set.
   */
  public void onStopNestedScroll(View child) {
    resetScrollAxes(child, ViewCompat.TYPE_TOUCH);
  }

  public void resetScrollAxes(View view, int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      nonTouchScrollAxes = 0;
    } else {
      touchScrollAxes = 0;
    }
  }

}
