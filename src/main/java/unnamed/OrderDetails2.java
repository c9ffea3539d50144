/*
 * Holds an order's line items as TitledAction entries and a map of buttons keyed by name.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

public class OrderDetails2 {
	@SerializedName(value = "lineItems")
	@Expose
	private List<TitledAction> lineItems;

	@SerializedName(value = "ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	public List<TitledAction> getLineItems() {
		return lineItems;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}
}
