/*
 * Gson-mapped set of up to three button actions read from JSON: an edit link, a primary button and
 * a secondary button, each returned unchanged by its getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ButtonSet2 {

	@SerializedName("EditLink")
	private ButtonActionWithExtraParams editLink;

	/**
	 * Gson fills this from either "PrimaryButton" or "ScanButton"; if both keys appear, the one
	 * read last wins.
	 */
	@SerializedName(value = "PrimaryButton", alternate = {"ScanButton"})
	private ButtonActionWithExtraParams primaryButton;

	@SerializedName(value = "SecondaryButton")
	private ButtonActionWithExtraParams secondaryButton;


	public ButtonActionWithExtraParams getPrimaryButton() {
		return primaryButton;
	}

	public ButtonActionWithExtraParams getSecondaryButton() {
		return secondaryButton;
	}

	public ButtonActionWithExtraParams getEditLink() {
		return editLink;
	}

}
