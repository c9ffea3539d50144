/*
 * Extends ButtonAction with a string-to-string map read from the JSON key extraParameters; the map
 * is null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class ExtraParamsAction extends ButtonAction {
	@SerializedName("extraParameters")
	Map<String, String> extraParameters;

	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}
}
