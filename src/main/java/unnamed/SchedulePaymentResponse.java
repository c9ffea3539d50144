package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound scheduled payments response: the response info, the scheduled payments page and the module map holding the scheduled payment list. Each getter returns null when its key is absent.
 */
public class SchedulePaymentResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ScheduledPaymentPage page;

	@SerializedName("ModuleMap")
	private ScheduledPayments pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ScheduledPaymentPage getScheduledPaymentPage() {
		return page;
	}

	public ScheduledPayments getScheduledPaymentData() {
		return pageMap;
	}

}
