package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopApptRegister;

/**
 * Typing in the email field of the registration puts the status line back to its normal text,
 * clearing an earlier error message.
 */
public class EmailTextWatcher implements TextWatcher {

	private final WorkshopApptRegister fragment;

	public EmailTextWatcher(WorkshopApptRegister fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		WorkshopApptRegister.updateStatusText(fragment, null, false);
	}
}
