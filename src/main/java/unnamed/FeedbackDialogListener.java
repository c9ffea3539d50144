package unnamed;

import android.text.TextUtils;

import com.cybemex.geofencing.smart.CustomerFeedBack;
import com.cybemex.geofencing.smart.model.Feedback;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers of the in-store feedback (rating) dialog: the submitted value is the chosen rating's
 * option id followed by the ids of the checked reasons ("3,7,9"); each id is sent as one feedback
 * entry. Closing the dialog marks it as no longer shown.
 */
public class FeedbackDialogListener implements GeofencingDialog.OnGeofencingFinishDialogListener {

	private static final int DIALOG_APP_RATING = 9;

	private final CustomerFeedBack customerFeedBack;

	public FeedbackDialogListener(CustomerFeedBack customerFeedBack) {
		this.customerFeedBack = customerFeedBack;
	}

	@Override
	public void onFinishDialogAction(int dialogType, String value) {
		customerFeedBack.setDialogShown(false);
		if (dialogType != DIALOG_APP_RATING || TextUtils.isEmpty(value)) {
			return;
		}
		List<Feedback> feedbackList = new ArrayList<Feedback>();
		for (String id : value.split(",")) {
			if (!TextUtils.isEmpty(id)) {
				Feedback feedback = new Feedback();
				feedback.setId(id.trim());
				feedbackList.add(feedback);
			}
		}
		if (!feedbackList.isEmpty()) {
			customerFeedBack.submitCustomerFeedBack(feedbackList);
		}
	}

	@Override
	public void onNumberPickerAction(String type, String value) {
	}

	@Override
	public void onDialogDismissed() {
		customerFeedBack.setDialogShown(false);
	}
}
