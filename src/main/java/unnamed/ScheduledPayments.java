/*
 * Wraps the ScheduledPmts JSON object, giving access to the ScheduledPaymentList inside it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScheduledPayments {

	@SerializedName("ScheduledPmts")
	private ScheduledPaymentList scheduledPmts;

	public ScheduledPaymentList getScheduledPmts() {
		return scheduledPmts;
	}
}
