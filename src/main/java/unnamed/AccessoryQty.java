/*
 * Gson model that adds one integer quantity to the fields it inherits from BasePage7.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessoryQty extends BasePage7{
	/**
	 * Gson fills this from either qty or quantity; if neither key is present the int stays 0, and
	 * non-numeric text fails parsing.
	 */
	@Expose
	@SerializedName(value="qty", alternate = {"quantity"})
	private int quantity;

	public int getQuantity() {
		return quantity;
	}

}
