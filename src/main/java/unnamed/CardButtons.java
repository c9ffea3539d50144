/*
 * Gson model of a button set read from PrimaryButton, SecondaryButton and ScanButton. Only the
 * primary button uses ButtonActionWithExtraParams; the others are plain ButtonAction, and any
 * absent key leaves its button null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class CardButtons {
	@SerializedName("PrimaryButton")
	private ButtonActionWithExtraParams primaryButton;
	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;
	
	@SerializedName("ScanButton")
	private ButtonAction scanButton;

	public ButtonActionWithExtraParams getPrimaryButton() {
		return primaryButton;
	}

	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}
	
	public ButtonAction getScanButton() {
		return scanButton;
	}
}
