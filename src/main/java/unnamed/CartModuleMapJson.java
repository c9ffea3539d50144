/*
 * Gson model of a cart response's module map. Each capitalised key, spelled as it arrives in the
 * JSON, maps to one typed module, and getters return them read-only. A module whose key is absent
 * stays null, so callers check each one before use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the cart response, under capitalised keys: cart devices, cart summary, checkout,
 * feature and empty-cart modules, the device and mail-in rebate breakdowns, the price breakdown and
 * the back-order and pre-order states.
 */
public class CartModuleMapJson {

	@SerializedName("CartDeviceDetailsPRS")
	private CartDeviceDetailsJson cartDeviceDetails;

	@SerializedName("CartPRS")
	private Cart cart;

	/**
	 * The field names follow the keys, not the types: CheckOutDetailsPRS is read as a
	 * PriceSummaryModule and FeatureDetailsPRS as an OrderSummaryModule.
	 */
	@SerializedName("CheckOutDetailsPRS")
	private PriceSummaryModule checkOut;

	@SerializedName("FeatureDetailsPRS")
	private OrderSummaryModule featureDetails;

	/**
	 * The two empty-cart entries are read independently as TitleModule, so either can be present
	 * without the other.
	 */
	@SerializedName("EmptyCartDetailsPRS")
	private TitleModule emptyCart;

	@SerializedName("SecondaryEmptyCartDetailsPRS")
	private TitleModule secondaryEmptyCart;

	@SerializedName("DevicesBrkdnDetailsPRS")
	private DeviceListModule devicesBreakdown;

	@SerializedName("MailInRebateBrkdnDetailsPRS")
	private MailInRebateModule mailInRebate;

	/**
	 * The price breakdown is a LineItemGroupModule, unlike the device and rebate breakdowns above,
	 * which have their own types.
	 */
	@SerializedName("PriceBrkDnDetailsPRS")
	private LineItemGroupModule priceBreakDown;

	/**
	 * Both order states use ProductOrderState, so only the JSON key, ProductOrderState or
	 * ProductPreOrderState, tells them apart.
	 */
	@SerializedName("ProductOrderState")
	private ProductOrderState productOrderState;

	@SerializedName("ProductPreOrderState")
	private ProductOrderState productPreOrderState;

	public CartDeviceDetailsJson getCartDeviceDetails() {
		return cartDeviceDetails;
	}

	public Cart getCart() {
		return cart;
	}

	public PriceSummaryModule getCheckOut() {
		return checkOut;
	}

	public OrderSummaryModule getFeatureDetails() {
		return featureDetails;
	}

	public TitleModule getEmptyCart() {
		return emptyCart;
	}

	public TitleModule getSecondaryEmptyCart() {
		return secondaryEmptyCart;
	}

	public DeviceListModule getDevicesBreakdown() {
		return devicesBreakdown;
	}

	public MailInRebateModule getMailInRebate() {
		return mailInRebate;
	}

	public LineItemGroupModule getPriceBreakDown() {
		return priceBreakDown;
	}

	public ProductOrderState getProductOrderState() {
		return productOrderState;
	}

	public ProductOrderState getProductPreOrderState() {
		return productPreOrderState;
	}
}
