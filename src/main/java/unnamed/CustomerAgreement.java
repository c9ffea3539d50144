package unnamed;

import com.google.gson.annotations.SerializedName;

public class CustomerAgreement extends BaseModule2 {

	@SerializedName("agreementText")
	private String agreementText;
	/**
	 * The key ends in upper-case HTML, and matching is exact, so "agreementHtml" in the JSON would
	 * not be read.
	 * <p>
	 * Holds markup exactly as received. The key must keep its capitalised "HTML" ending.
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
