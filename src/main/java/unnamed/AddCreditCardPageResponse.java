package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson-bound add-card response of the prepay purchase flow (AddCreditCardConverter2): the
 * response info, the card form page and the module map (scan page, auto pay agreement and the
 * payment module with its options). Each getter returns null when its key is absent.
 */
public class AddCreditCardPageResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AddCreditCardPage page;

	@SerializedName("ModuleMap")
	private ScanCardContainer moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddCreditCardPage getPage() {
		return page;
	}

	public ScanCardContainer getModuleMap() {
		return moduleMap;
	}

	/**
	 * The payment module of the module map, or null without one.
	 */
	public PaymentModule getPaymentModule() {
		return moduleMap != null ? moduleMap.getPaymentModule() : null;
	}

	/**
	 * "PaymentModule": the payment options offered with the card form.
	 */
	public static class PaymentModule {

		@SerializedName("paymentOptions")
		private PaymentOptions paymentOptions;

		public PaymentOptions getPaymentOptions() {
			return paymentOptions;
		}
	}

	/**
	 * The options' links (such as the update address link) and the auto pay status.
	 */
	public static class PaymentOptions {

		@SerializedName("ButtonMap")
		private Map<String, com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap> buttonMap;

		@SerializedName("autoPayStatusMap")
		private AutoPayStatusMap autoPayStatusMap;

		public Map<String, com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap> getButtonMap() {
			return buttonMap;
		}

		public AutoPayStatusMap getAutoPayStatusMap() {
			return autoPayStatusMap;
		}
	}
}
