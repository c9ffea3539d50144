/*
 * Holds three ActionMap entries of a phone-number screen, read by Gson from the PrimaryButton,
 * Links and removeNumberButton keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

public class PhoneNumberButtonMap {

	   @SerializedName("PrimaryButton")
	   private ActionMap primaryButton;

	   @SerializedName("Links")
	   private ActionMap links;

	   @SerializedName("removeNumberButton")
	   private ActionMap removeNumberButton;

	/**
	 * @return the links
	 */
	public ActionMap getLinks() {
		return links;
	}

	/**
	 * @return the removeNumberButton
	 */
	public ActionMap getRemoveNumberButton() {
		return removeNumberButton;
	}

	/**
	 * @return the primaryButton
	 */
	public ActionMap getPrimaryButton() {
		return primaryButton;
	}



}
