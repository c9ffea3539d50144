/*
 * Binds a product item from JSON: name, description, additional description, image URL, a device
 * number kept as a string, and a promotional flag.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductItem4 {

	@Expose
	@SerializedName("description")
	private String description;

	@Expose
	@SerializedName("itemName")
	private String itemName;

	@Expose
	@SerializedName("imageURL")
	private String imageURL;

	@Expose
	@SerializedName("deviceNum")
	private String deviceNum;

	@Expose
	@SerializedName("additionalDescription")
	private String additionalDescription;
	/**
	 * Defaults to false when "promotionalItem" is missing, so isPromotionalItem cannot tell an
	 * absent key from an explicit false.
	 */
	@Expose
	@SerializedName("promotionalItem")
	private boolean promotionalItem;

	public boolean isPromotionalItem() {
		return promotionalItem;
	}

	public String getDeviceNum() {
		return deviceNum;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getItemName() {
		return itemName;
	}

	public String getDescription() {
		return description;
	}

	public String getAdditionalDescription() {
		return additionalDescription;
	}
}
