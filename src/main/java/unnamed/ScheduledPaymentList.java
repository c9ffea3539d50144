/*
 * Holds the scheduled payments, read from the singular JSON key scheduledPayment, together with an
 * areYouSure text. The list is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduledPaymentList {

	@SerializedName("areYouSure")
	private String areYouSure;

	@SerializedName("scheduledPayment")
	private List<ScheduledPayment> scheduledPayments;

	public List<ScheduledPayment> getScheduledPayments() {
		return scheduledPayments;
	}

	public String getAreYouSure() {
		return areYouSure;
	}

}
