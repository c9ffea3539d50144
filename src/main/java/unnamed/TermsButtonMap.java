/*
 * Holds the primary button and terms-and-conditions link actions as ActionMaps, read by Gson from
 * the PrimaryButton and TermsCondLink keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

public class TermsButtonMap {

	@SerializedName("PrimaryButton")
	private ActionMap primaryButton;

	@SerializedName("TermsCondLink")
	private ActionMap termsCondLink;

	/**
	 * @return the termsCondLink
	 */
	public ActionMap getTermsCondLink() {
		return termsCondLink;
	}

	/**
	 * @return the primaryButton
	 */
	public ActionMap getPrimaryButton() {
		return primaryButton;
	}



}
