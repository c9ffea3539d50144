package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the open orders answer. Either module may be missing.
 */
public class ModuleIndex {
	@SerializedName("confirmation")
	private ConfirmationPage confirmationPage;
	@SerializedName("rdOrderLanding")
	private OrderLandingPage orderLandingPage;

	public ConfirmationPage getConfirmationPage() {
		return confirmationPage;
	}

	public OrderLandingPage getOrderLandingPage() {
		return orderLandingPage;
	}
}
