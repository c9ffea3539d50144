package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One delivery slot of a shipping option: its id and the text shown for it.
 */
public class DeliverySlotResponse {

	@SerializedName("id")
	private String id;

	@SerializedName("displayText")
	private String displayText;

	public String getId() {
		return id;
	}

	public String getDisplayText() {
		return displayText;
	}
}
