package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

/**
 * A button or link of a server page (page type, title, presentation style, context, action type
 * and extra parameters), under the name the page models use for it. Its extra parameters are
 * free JSON values, not only strings: callers read lists from them (destination lists).
 */
public class ButtonInfo extends ButtonAction {

	@SerializedName("extraParameters")
	private Map<String, Object> extraParameters;

	public Map<String, Object> getExtraParameters() {
		return extraParameters;
	}

	public void setExtraParameters(Map<String, Object> extraParameters) {
		this.extraParameters = extraParameters;
	}
}
