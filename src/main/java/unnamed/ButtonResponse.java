package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.Map;

/**
 * The Class ButtonResponse.
 */
public class ButtonResponse {

	/**
	 * Instantiates a new button response.
	 */
	public ButtonResponse(){
		
	}

	/**
	 * Gets the response info.
	 *
	 * @return the response info
	 */
	public ResponseInfo getResponseInfo() {
		// A section can carry its own "ResponseInfo", apart from the top-level one.
		return responseInfo;
	}

	/**
	 * Gets the button map.
	 *
	 * @return the button map
	 */
	public Map<String, ActionMap> getButtonMap() {
		// "ButtonMap" values are ActionMap; null when the key is absent.
		return buttonMap;
	}		
	
	/** The Response info. */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	/** The button map. */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;



}
