/*
 * Gson model pairing the ButtonAction values under the capitalized "PrimaryButton" and
 * "SecondaryButton" keys; either is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonPair8 {

	/**
	 * @return the primaryButton
	 */
	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}

	@Expose
	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	@Expose
	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;

	/**
	 * @return the secondaryButton
	 */
	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}

}
