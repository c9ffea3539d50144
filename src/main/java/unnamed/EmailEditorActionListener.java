package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopApptRegister;

/**
 * "Done" on the keyboard in the email field of the registration: acts like the Review button.
 */
public class EmailEditorActionListener implements TextView.OnEditorActionListener {

	private final WorkshopApptRegister fragment;

	public EmailEditorActionListener(WorkshopApptRegister fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			fragment.onButtonReviewClick();
			return true;
		}
		return false;
	}
}
