/*
 * Extends BaseResponse2 with a ButtonAction that Gson reads from the PrimaryButton key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PrimaryButtonResponse extends BaseResponse2 {


	/**
	 * The field is public, so callers can read or replace it directly.
	 */
	@SerializedName("PrimaryButton")
	public ButtonAction primaryButton;

	/**
	 * @return the primaryButton
	 */
	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}



}
