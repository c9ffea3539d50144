/*
 * Pairs TitleSubtitle line items with buttons keyed by string under "ButtonMap".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

public class LineItemsResponse {
	@Expose
	@SerializedName("lineItems")
	private List<TitleSubtitle> lineItems;
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	public List<TitleSubtitle> getLineItems() {
		return lineItems;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}
}
