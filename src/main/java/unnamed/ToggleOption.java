/*
 * Gson holder for a toggle's enabled flag, its message and its action; the flag is false when
 * "enable" is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ToggleOption {
	@SerializedName("enable")
	@Expose
	boolean isEnabled;
	
	@SerializedName("toggleMsg")
	@Expose
	String toggleMessage;
	
	@SerializedName("action")	
	ButtonActionWithExtraParams action;


	public boolean isEnabled() {
		return isEnabled;
	}
	public String getToggleMessage() {
		return toggleMessage;
	}
	public ButtonActionWithExtraParams getAction() {
		return action;
	}
		
}
