package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;
import com.google.gson.annotations.SerializedName;

/**
 * Buttons that come with the bill data of the pay screen: the extra button opens the next bill
 * and the secondary button cancels. Keys are capitalised; a missing button is null.
 */
public class BillButtonMap {

	@SerializedName("ExtraButton")
	private ButtonActionExtraParamsBill extraButton;

	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	public ButtonActionExtraParamsBill getExtraButton() {
		return extraButton;
	}

	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}

}
