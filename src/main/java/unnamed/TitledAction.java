/*
 * Holds a titled action from JSON: a title, a subtitle, an action with extra parameters, and an
 * isLink flag.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class TitledAction {

	@Expose
	@SerializedName("title")
	private String title;
	/**
	 * Read from the "message" key, although the field and getter call it subtitle.
	 */
	@Expose
	@SerializedName("message")
	private String subtitle;
	@Expose
	@SerializedName("actionMap")
	private ButtonActionWithExtraParams actionMap;
	@Expose
	@SerializedName("isLink")
	private boolean isLink;

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public boolean isLink() {
		return isLink;
	}

	public ButtonActionWithExtraParams getActionMap() {
		return actionMap;
	}
}
