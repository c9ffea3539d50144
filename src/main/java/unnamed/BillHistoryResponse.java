package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound bill history response: the response info, the overview page and the page map that
 * holds the payment history. Each getter returns null when its key is absent.
 */
public class BillHistoryResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private BillOverviewPage billOverview;

	@SerializedName("PageMap")
	private PaymentHistoryResponse paymentHistoryResponse;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public BillOverviewPage getBillOverview() {
		return billOverview;
	}

	public PaymentHistoryResponse getPaymentHistoryResponse() {
		return paymentHistoryResponse;
	}

}
