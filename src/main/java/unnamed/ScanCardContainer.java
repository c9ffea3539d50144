package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * "ModuleMap" of the prepay add-card response: the card scan page, the auto pay agreement and the
 * payment module. Each getter returns null when its key is absent.
 */
public class ScanCardContainer {

	@SerializedName("ScanCard")
	private ScanCardPage2 scanPage;

	@SerializedName("AutoPayAgreement")
	private AutoPayAgreement autoPayAgreement;

	@SerializedName("PaymentModule")
	private AddCreditCardPageResponse.PaymentModule paymentModule;

	public ScanCardPage2 getScanPage() {
		return scanPage;
	}

	public AutoPayAgreement getAutoPayAgreement() {
		return autoPayAgreement;
	}

	public AddCreditCardPageResponse.PaymentModule getPaymentModule() {
		return paymentModule;
	}
}
