/*
 * Groups the product page modules: the order state and the pre-order state, both parsed into the
 * same ProductOrderState type from separate keys, plus the size module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderStateModuleMap {
	@SerializedName("ProductOrderState")
	private ProductOrderState productOrderState;
	@SerializedName("ProductPreOrderState")
	private ProductOrderState productPreOrderState;
	@SerializedName("ProductSize")
	private ProductSize productSize;

	public ProductSize getProductSize() {
		return productSize;
	}

	public ProductOrderState getProductOrderState() {
		return productOrderState;
	}

	public ProductOrderState getProductPreOrderState() {
		return productPreOrderState;
	}

}
