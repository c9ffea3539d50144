package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound add payment method response: the response info, the page holding the heading texts
 * and the page map holding the payment method pages. Each getter returns null when its key is
 * absent.
 */
public class AddPaymentMethodEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ActionPage pageInfo;

	@SerializedName("PageMap")
	private AddPaymentMethods paymentMethods;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ActionPage getPageInfo() {
		return pageInfo;
	}

	public AddPaymentMethods getPaymentMethods() {
		return paymentMethods;
	}

}
