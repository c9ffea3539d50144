/*
 * Wraps a ButtonMap2 read from the capitalized JSON key ButtonMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TextButtons {

	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	public ButtonMap2 getButtonMap() {
		return buttonMap;
	}
}
