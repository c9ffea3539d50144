/*
 * Gson model of the shipping options module. Each field is read through a plain getter and stays
 * null when the JSON omits its key; the response info and button map come from BaseModule2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shipping method options module: texts of the module and the list of shipping options.
 */
public class ShippingMethodOptions extends BaseModule2 {

	@SerializedName("title")
	private String title;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("description")
	private String description;

	@SerializedName("message")
	private String message;

	@SerializedName("disclaimer")
	private String disclaimer;

	/**
	 * Null, not empty, when the "items" key is absent, so callers that iterate it must check for
	 * null first.
	 */
	@SerializedName("items")
	private List<ShippingMethodOptionsItem> items;

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getDescription() {
		return description;
	}

	public String getMessage() {
		return message;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public List<ShippingMethodOptionsItem> getItems() {
		return items;
	}
}
