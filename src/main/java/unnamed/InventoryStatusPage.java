package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Adds inventory status text and colour, and a primary and secondary text, to the base page
 * fields. Each stays null when the server omits it.
 */
public class InventoryStatusPage extends BasePage3 {
	
	@SerializedName(value = "inventoryStatusMessageText")
	private String inventoryStatusMessageText;
	
	@SerializedName(value = "inventoryStatusMessageColor")
	private String inventoryStatusMessageColor;

	@SerializedName(value = "primaryText")
	private String primaryText;

	@SerializedName(value = "secondaryText")
	private String secondaryText;
	
	public String getInventoryStatusMessageText() {
		return inventoryStatusMessageText;
	}
	
	public String getInventoryStatusMessageColor() {
		return inventoryStatusMessageColor;
	}

	public String getPrimaryText() {
		return primaryText;
	}

	public String getSecondaryText() {
		return secondaryText;
	}
}
