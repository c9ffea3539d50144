package unnamed;

import com.google.gson.annotations.SerializedName;

public class CustomerAgreement extends BaseModule2 {

	@SerializedName("agreementText")
	private String agreementText;
	/**
	 * The key ends in upper-case HTML, and matching is exact, so "agreementHtml" in the JSON would
	 * not be read.
	 */
	@SerializedName("agreementHTML")
	private String agreementHtml;

	/**
	 * @return the agreementText
	 */
	public String getAgreementText() {
		return agreementText;
	}

	/**
	 * @return the agreementHtml
	 */
	public String getAgreementHtml() {
		return agreementHtml;
	}

}
