/*
 * Holds the single button action read from editScheduledPmt; it is null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ScheduledPmtButtons {

	@SerializedName("editScheduledPmt")
	private ButtonAction editScheduledPmt;

	public ButtonAction getEditScheduledPmt() {
		return editScheduledPmt;
	}
}
