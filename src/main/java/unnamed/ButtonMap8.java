/*
 * Holds the two buttons of a JSON "ButtonMap" object, read by Gson from the capitalised keys
 * PrimaryButton and SecondaryButton; either getter returns null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ButtonMap8 {

	@SerializedName(value = "PrimaryButton")
	@Expose
	private ButtonActionWithExtraParams primaryButton;

	@SerializedName(value = "SecondaryButton")
	@Expose
	private ButtonActionWithExtraParams secondaryButton;

	public ButtonActionWithExtraParams getPrimaryButton() {
		return primaryButton;
	}

	public ButtonActionWithExtraParams getSecondaryButton() {
		return secondaryButton;
	}

}
