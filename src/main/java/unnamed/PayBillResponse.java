package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "payBill" response that PayBillConverter parses: the pay screen response plus the pages of
 * the payment flow (confirm, promise-to-pay, summary).
 */
public class PayBillResponse extends BillResponseWrapper {

	@SerializedName("PaymentFlowPages")
	private PaymentFlowPages paymentFlowPages;

	public PageData getPage() {
		return getPageData();
	}

	public PaymentFlowPages getPaymentFlowPages() {
		return paymentFlowPages;
	}

}
