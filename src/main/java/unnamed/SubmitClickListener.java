package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment;
import com.pelvatix.mips.selfdiagnostic.ui.SelfFeedbackActivity;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;
import com.pelvatix.mips.selfdiagnostic.uploadtable.FeedbackData;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadDatabaseHandler;
import com.pelvatix.mips.selfdiagnostic.util.SettingsPreference;

/**
 * Submit button of two dialogs. On the in-store search settings it hands the chosen filter and
 * sort to the search screen and closes the settings. On the self-diagnostic feedback dialog it
 * stores the feedback (time, rating picked, text typed, app launch count) for the next feedback
 * upload and closes the dialog.
 */
public class SubmitClickListener implements View.OnClickListener {

	private SmartSearchSettingFragment settingFragment;
	private SelfFeedbackActivity feedbackDialog;

	public SubmitClickListener(SmartSearchSettingFragment fragment) {
		this.settingFragment = fragment;
	}

	public SubmitClickListener(SelfFeedbackActivity dialog) {
		this.feedbackDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (settingFragment != null) {
			if (SmartSearchSettingFragment.settingsSet != null) {
				SmartSearchSettingFragment.settingsSet.onChanged(
						SmartSearchSettingFragment.getSelectedDeviceFilter(settingFragment),
						SmartSearchSettingFragment.getSortOption(settingFragment));
			}
			if (settingFragment.getActivity() != null) {
				settingFragment.getActivity().getSupportFragmentManager().popBackStack();
			}
		} else if (feedbackDialog != null) {
			FeedbackData data = new FeedbackData();
			data.setTIME(System.currentTimeMillis());
			data.setRATE(String.valueOf(SelfFeedbackActivity.getImageSelected(feedbackDialog)));
			if (SelfFeedbackActivity.getDetailMessage(feedbackDialog) != null) {
				data.setMESSAGE(SelfFeedbackActivity.getDetailMessage(feedbackDialog).getText().toString());
			}
			data.setLAUNCH_COUNT(Utils.getLaunchCount(v.getContext().getApplicationContext(),
					SettingsPreference.LAUNCH_COUNT));
			UploadDatabaseHandler.getInstance().insertFeedbackToDatabase(v.getContext().getApplicationContext(), data);
			feedbackDialog.dismiss();
		}
	}
}
