/*
 * Gson model of a product module map: color or SKU details plus separate order and pre-order
 * states.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductModule {

	/**
	 * Filled from ProductColors or AccShopColorDetails.
	 */
	@SerializedName(value = "ProductColors", alternate = {"AccShopColorDetails"})
	private ColorList3 productColors;
	
	@SerializedName("ProductOrderState")
	private OrderState productOrderState;
	
	/**
	 * Order and pre-order states are independent keys, so either may be null while the other is
	 * set.
	 */
	@SerializedName("ProductPreOrderState")
	private OrderState productPreOrderState;

	public ColorList3 getProductColors() {
		return productColors;
	}
	
	public OrderState getProductOrderState() {
		return productOrderState;
	}

	public OrderState getProductPreOrderState() {
		return productPreOrderState;
	}

}
