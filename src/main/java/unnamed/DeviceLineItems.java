package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The line edit section of a cart device: a title and its price lines.
 */
public class DeviceLineItems extends BaseModule2 {

	@SerializedName("title")
	private String title;

	@SerializedName("lineItems")
	private List<PromoLineItem> lineItems;

	public String getTitle() {
		return title;
	}

	public List<PromoLineItem> getLineItems() {
		return lineItems;
	}

	/**
	 * The same list as getLineItems.
	 */
	public List<PromoLineItem> getPriceDetails() {
		return lineItems;
	}
}
