package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment;
import com.pelvatix.mips.selfdiagnostic.ui.SelfFeedbackActivity;

/**
 * Cancel button of two dialogs: it closes the in-store search settings without changing the
 * search, or the self-diagnostic feedback dialog without storing anything.
 */
public class CancelClickListener implements View.OnClickListener {

	private SmartSearchSettingFragment settingFragment;
	private SelfFeedbackActivity feedbackDialog;

	public CancelClickListener(SmartSearchSettingFragment fragment) {
		this.settingFragment = fragment;
	}

	public CancelClickListener(SelfFeedbackActivity dialog) {
		this.feedbackDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (settingFragment != null) {
			if (settingFragment.getActivity() != null) {
				settingFragment.getActivity().getSupportFragmentManager().popBackStack();
			}
		} else if (feedbackDialog != null) {
			feedbackDialog.dismiss();
		}
	}
}
