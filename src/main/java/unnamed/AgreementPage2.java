package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class AgreementPage2.
 */
public class AgreementPage2 extends BasePage7 {

	/**
	 * Instantiates a new agreement page.
	 */
	public AgreementPage2() {

	}

	/**
	 * Gets the agreement html.
	 *
	 * @return the agreement html
	 */
	public String getAgreementHtml() {
		// Holds the raw value of the "agreementHTML" key; the key spells HTML in capitals.
		return agreementHtml;
	}

	/** The agreement html. */
	@SerializedName("agreementHTML")
	private String agreementHtml;

}
