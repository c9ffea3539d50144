package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartCartItemFragment;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * Listener of the in-store error and confirmation dialogs. On the cart screen the dialog's action
 * goes to the cart fragment (tag 3 removes the product named by the value); on other screens the
 * dialog only closes.
 */
public class DialogActionListener implements GeofencingDialog.OnGeofencingFinishDialogListener {

	private final SMARTAbstractFragment fragment;

	public DialogActionListener(SMARTAbstractFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFinishDialogAction(int dialogType, String value) {
		if (fragment instanceof SmartCartItemFragment) {
			((SmartCartItemFragment) fragment).finishDialogAction(dialogType, value);
		}
	}

	@Override
	public void onNumberPickerAction(String type, String value) {
	}

	@Override
	public void onDialogDismissed() {
	}
}
