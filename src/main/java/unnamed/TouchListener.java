package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.ListViewFragment;

/**
 * Marks the self-diagnostic list as held while a finger is on it, and free again when the finger
 * lifts. The touch is never consumed, so the list still scrolls.
 */
public class TouchListener implements View.OnTouchListener {

	private final ListViewFragment fragment;

	public TouchListener(ListViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				ListViewFragment.setUpdatescrooll(fragment, false);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				ListViewFragment.setUpdatescrooll(fragment, true);
				break;
			default:
				break;
		}
		return false;
	}
}
