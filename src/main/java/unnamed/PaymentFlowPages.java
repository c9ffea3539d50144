/*
 * Bundles the three page models of a payment flow: confirmation, ptp page and payment summary.
 * Each is read from its own JSON key and is null when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentFlowPages {
	
	@SerializedName("confirmPayment")
	private ConfirmPaymentPage confirmPayment;
	
	@SerializedName("ptpPage")
	private PtpPage ptpPage;
	
	@SerializedName("paymentSummary")
	private PaymentSummaryPage paymentSummary;
	
	public ConfirmPaymentPage getConfirmPayment() {
		return confirmPayment;
	}
	
	public PtpPage getPtpPage() {
		return ptpPage;
	}
	
	public PaymentSummaryPage getPaymentSummary() {
		return paymentSummary;
	}

}
