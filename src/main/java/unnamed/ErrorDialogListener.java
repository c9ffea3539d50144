package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;

import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * Listener of the error dialog a compare tab shows when the server refuses a request, and of the
 * error dialog of a legacy payment step (a DialogClickHandler): the dialog only closes, the tab or
 * the step stays as it is.
 */
public class ErrorDialogListener extends DialogClickHandler implements GeofencingDialog.OnGeofencingFinishDialogListener {

	private SMARTAbstractFragment fragment;

	public ErrorDialogListener(SMARTAbstractFragment fragment) {
		this.fragment = fragment;
	}

	public ErrorDialogListener(BaseFragment2 step) {
	}

	public ErrorDialogListener(BaseFragment2 step, DataWrapper error) {
	}

	@Override
	public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
		dialog.dismiss();
	}

	@Override
	public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
		dialog.dismiss();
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
