/*
 * Maps the ResponseInfo key and the ButtonMap object, whose JSON keys become map keys for
 * ActionMap values. Each field stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.ActionMap;

import java.util.Map;

public class ButtonMapResponse2 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}
}
