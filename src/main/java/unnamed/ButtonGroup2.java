package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * Declares no equals or hashCode, so Object's identity equality applies wherever a ButtonGroup2 is
 * compared.
 */
public class ButtonGroup2{

	@SerializedName("Link1")
	private ButtonAction link1;

	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;

	// "Link1" is exposed as the primary button and "PrimaryButton" as the secondary one.
	public ButtonAction getPrimaryButton() {
		return link1;
	}

	public ButtonAction getSecondaryButton() {
		return primaryButton;
	}
}
