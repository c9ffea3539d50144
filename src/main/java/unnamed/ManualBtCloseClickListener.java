package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartManualBTDialogActivity;

/**
 * Close button of the manual zone dialog: closes the dialog screen.
 */
public class ManualBtCloseClickListener implements View.OnClickListener {

	private final SmartManualBTDialogActivity activity;

	public ManualBtCloseClickListener(SmartManualBTDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
