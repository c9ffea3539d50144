package unnamed;

import com.google.gson.annotations.SerializedName;

public class CustomerAgreement extends ButtonResponse {
	
	/**
	 * Holds markup exactly as received. The key must keep its capitalised "HTML" ending.
	 */
	@SerializedName("agreementHTML")
	private String agreementHtml;

	public String getAgreementHtml() {
		return agreementHtml;
	}
	
}
