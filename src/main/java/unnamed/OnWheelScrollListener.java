/*
 * Callbacks bracketing a wheel's scrolling: one at its start and one at its end.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.views.widget.wheelview.AbstractWheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(AbstractWheel wheel);
    void onScrollingFinished(AbstractWheel wheel);
}
