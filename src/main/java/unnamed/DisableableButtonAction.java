/*
 * Adds a reason text, read from disableReason, to the bill button action; the text stays null when
 * the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;

public class DisableableButtonAction extends ButtonActionExtraParamsBill {

	@SerializedName("disableReason")
	private String disableReason;

	public String getDisableReason() {
		return disableReason;
	}

}
