package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Decides for a scroll view inside a horizontal pager whether a drag is its own: only a drag that
 * is more vertical than horizontal is taken, so sideways swipes still reach the pager.
 */
public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

	private final ScrollView scrollView;

	public ScrollGestureListener(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
