/*
 * Gson-mapped base for response modules. It reads the ResponseInfo object and the ButtonMap of
 * string keys to ActionMap entries, exposes both through getters only, and leaves each null when
 * its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.Map;

public class BaseModule2 {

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
