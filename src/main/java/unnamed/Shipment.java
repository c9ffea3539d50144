/*
 * One shipment: a title, a status and a list of ShipmentItem2; OrderLink and ShipmentOrder hold
 * lists of these.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shipment {
	@SerializedName("title")
	private String title;
	/**
	 * Reads status or message; if both appear, the one read last is kept.
	 */
	@SerializedName(value = "status", alternate = { "message" })
	private String status;
	@SerializedName("itemDetailsList")
	private List<ShipmentItem2> itemDetailsList;

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public List<ShipmentItem2> getItemDetailsList() {
		return itemDetailsList;
	}
}
