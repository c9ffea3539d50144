/*
 * Holds the fields that all deserialized responses share: status info, an invalid-text color and
 * named button actions. Gson fills them from the JSON keys given in the annotations, and
 * ModelConverter.copyResponseFields copies them onto a ModuleModel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.sales.ActionMap;

import java.util.Map;

public class BaseResponseModel {
	
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	@SerializedName("invalidTextColor")
	private String invalidTextColor;
	
	/**
	 * Keyed by button name; ModelConverter.convert keeps each key and converts its ActionMap
	 * value.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	public String getInvalidTextColor() {
		return invalidTextColor;
	}
}
