/*
 * Holds the cart summary that Gson reads from the JSON key "Cart".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CartContainer {



	@SerializedName("Cart")
	private CartSummary cart;


	
	public CartSummary getCart() {
		return cart;
	}

	


}
