package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Adds inventory status text and colour to the base page fields. Both stay null when the server
 * omits them.
 */
public class InventoryStatusPage extends BasePage3 {
	
	@SerializedName(value = "inventoryStatusMessageText")
	private String inventoryStatusMessageText;
	
	@SerializedName(value = "inventoryStatusMessageColor")
	private String inventoryStatusMessageColor;
	
	public String getInventoryStatusMessageText() {
		return inventoryStatusMessageText;
	}
	
	public String getInventoryStatusMessageColor() {
		return inventoryStatusMessageColor;
	}
}
