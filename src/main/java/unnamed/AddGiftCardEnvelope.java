package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound add gift card response: the response info, the gift card payment page and the page map holding the scan gift card page. Each getter returns null when its key is absent.
 */
public class AddGiftCardEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PaymentPage page;

	@SerializedName("PageMap")
	private ScanGiftCardResponse2 pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PaymentPage getPaymentPage() {
		return page;
	}

	public ScanGiftCardResponse2 getScanGiftCard() {
		return pageMap;
	}

}
