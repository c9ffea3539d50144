/*
 * Holds a page's button map as Gson reads it: the "Link1" entry becomes a BaseResponse2 and the
 * "PrimaryButton" entry becomes a ButtonAction.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ActionButtons {
	@Expose
	@SerializedName("Link1")
	public BaseResponse2 link1;
	@Expose
	@SerializedName("PrimaryButton")
	public ButtonAction primaryButton;

	public BaseResponse2 getLink1() {
		return link1;
	}

	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}
}
