/*
 * Describes one item for display: a promotion flag, device number, name, two descriptions and an
 * image URL, bound by Gson to same-named JSON keys; OrderHelpPage holds a list of these.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineItem5 {
	/**
	 * Primitive boolean, so a missing promotionalItem key yields false rather than null.
	 */
	@SerializedName("promotionalItem")
	@Expose
	private boolean promotionalItem;

	@SerializedName("deviceNum")
	@Expose
	private String deviceNum;
	@SerializedName("itemName")
	@Expose
	private String itemName;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("additionalDescription")
	@Expose
	private String additionalDescription;

	@SerializedName("imageURL")
	@Expose
	private String imageURL;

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
