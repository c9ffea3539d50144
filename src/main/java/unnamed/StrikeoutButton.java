/*
 * A ButtonAction plus one string read from the JSON key strikeoutAmount and returned by
 * getMessage2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class StrikeoutButton extends ButtonAction {
	@SerializedName("strikeoutAmount")
	private String message2;

	public String getMessage2() {
		return message2;
	}
}
