/*
 * Carries one agreement's markup, read from the "devicePmtAgmtHTML" key and returned unchanged by
 * getAgreementHtml.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DevicePaymentAgreement extends BaseModule2 {

	@SerializedName("devicePmtAgmtHTML")
	private String agreementHtml;

	/**
	 * @return the agreementHtml
	 */
	public String getAgreementHtml() {
		return agreementHtml;
	}

}
