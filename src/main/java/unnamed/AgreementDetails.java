package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class AgreementDetails.
 */
public class AgreementDetails extends BaseResponse5 {

	/** The agreement html. */
	@SerializedName("agreementHTML")
	private String agreementHtml;

	/**
	 * Gets the agreement html.
	 *
	 * @return the agreementHtml
	 */
	public String getAgreementHtml() {
		// Returned as received; any HTML rendering is left to the caller.
		return agreementHtml;
	}
}
