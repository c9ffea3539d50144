package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound autopay page response: the response info, the autopay page, the module map with the
 * payment methods and the page map with the terms and suspend pages. Each getter returns null when
 * its key is absent.
 */
public class BillPageResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AutopayPage autopayPage;

	@SerializedName("ModuleMap")
	private PaymentMethodsPage pageDetails;

	@SerializedName("PageMap")
	private AutopayPagesMap autoPaySections;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AutopayPage getAutopayPage() {
		return autopayPage;
	}

	public PaymentMethodsPage getPageDetails() {
		return pageDetails;
	}

	public AutopayPagesMap getAutoPaySections() {
		return autoPaySections;
	}

}
