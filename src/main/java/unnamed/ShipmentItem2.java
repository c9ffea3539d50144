/*
 * One item in a shipment: image URL, name, status, status colour and description, all strings read
 * from same-named JSON keys; Shipment's itemDetailsList holds these, and an absent key reads as
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShipmentItem2 {
	@SerializedName("imageURL")
	private String imageURL;
	@SerializedName("itemName")
	private String itemName;
	@SerializedName("itemStatus")
	private String itemStatus;
	@SerializedName("itemStatusColor")
	private String itemStatusColor;
	@SerializedName("itemDescription")
	private String itemDescription;

	public String getImageURL() {
		return imageURL;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemStatus() {
		return itemStatus;
	}

	public String getItemStatusColor() {
		return itemStatusColor;
	}

	public String getItemDescription() {
		return itemDescription;
	}
}
