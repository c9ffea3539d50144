/*
 * Wraps one bill button action read from the capitalized JSON key TextButton; it is null when that
 * key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;

public class TextButtonHolder {

	@SerializedName("TextButton")
	private ButtonActionExtraParamsBill textButton;

	public ButtonActionExtraParamsBill getTextButton() {
		return textButton;
	}
}
