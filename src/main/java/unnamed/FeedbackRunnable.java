package unnamed;

import com.cybemex.geofencing.smart.CustomerFeedBack;

/**
 * Posted with the feedback delay once the feedback questions are in: unless the flow has gone back
 * to the home screen meanwhile, the feedback dialog is shown.
 */
public class FeedbackRunnable implements Runnable {

	private final CustomerFeedBack customerFeedBack;

	public FeedbackRunnable(CustomerFeedBack customerFeedBack) {
		this.customerFeedBack = customerFeedBack;
	}

	@Override
	public void run() {
		if (!CustomerFeedBack.isBackToHomeScreen(customerFeedBack)) {
			customerFeedBack.showFeeedbackDialog();
		}
	}
}
