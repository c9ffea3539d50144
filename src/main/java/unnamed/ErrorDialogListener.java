package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * Listener of the error dialog a compare tab shows when the server refuses a request: the dialog
 * only closes, the tab stays as it is.
 */
public class ErrorDialogListener implements GeofencingDialog.OnGeofencingFinishDialogListener {

	private final SMARTAbstractFragment fragment;

	public ErrorDialogListener(SMARTAbstractFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFinishDialogAction(int dialogType, String value) {
	}

	@Override
	public void onNumberPickerAction(String type, String value) {
	}

	@Override
	public void onDialogDismissed() {
	}
}
