/*
 * Holds the DoneLink action read by Gson; getSecondaryButton is the accessor that returns it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class DoneAction {

	@SerializedName("DoneLink")
	@Expose
	private ButtonAction doneLink;


	public ButtonAction getSecondaryButton() {
		return doneLink;
	}

}
