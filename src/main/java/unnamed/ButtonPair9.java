package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/*
 * This container class holds the primary and secondary buttons for the phone
 * number page.
 */
public class ButtonPair9 {

	/**
	 * Both keys are capitalised. A missing button leaves its field null, so callers must check
	 * each one.
	 */
	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;
	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	/**
	 * Gets the primary button.
	 * 
	 * @return the primaryButton
	 */
	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}

	/**
	 * Gets the secondary button.
	 * 
	 * @return the secondaryButton
	 */
	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}

}
