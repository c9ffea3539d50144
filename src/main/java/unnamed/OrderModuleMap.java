/*
 * Module map of one order's response, bundling the status timeline, the list of ordered products
 * and the delivery info links, each bound by Gson from its own JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderModuleMap {
	
	@SerializedName("OrderStatusInfoPR")
	private OrderStatusInfo orderStatusInfo;
	
	@SerializedName("ProductList")
	private ProductListModule productList;
	
	@SerializedName("OrderDeliveryInfoList")
	private DeliveryInfoList orderDeliveryInfoList;

	public OrderStatusInfo getOrderStatusInfo() {
		return orderStatusInfo;
	}

	public ProductListModule getProductList() {
		return productList;
	}

	public DeliveryInfoList getOrderDeliveryInfoList() {
		return orderDeliveryInfoList;
	}

}
