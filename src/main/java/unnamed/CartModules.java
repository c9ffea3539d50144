package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class CartModules.
 */
public class CartModules {

	/**
	 * Instantiates a new cart modules.
	 */
	public CartModules() {

	}

	/**
	 * Gets the feature details.
	 *
	 * @return the feature details
	 */
	public FeatureDetails getFeatureDetails() {
		// Every section in this module map is null when its key is missing, so any getter here can
		// return null.
		return featureDetails;
	}
	
	/**
	 * Gets the device details.
	 *
	 * @return the device details
	 */
	public DeviceDetails4 getDeviceDetails() {
		return deviceDetails;
	}

	/**
	 * Gets the empty cart details.
	 *
	 * @return the empty cart details
	 */
	public TitleSection getEmptyCartDetails() {
		// Empty cart and remove device both use TitleSection, a title plus the inherited buttons.
		return emptyCartDetails;
	}
	
	/**
	 * Gets the check out details.
	 *
	 * @return the check out details
	 */
	public CheckOutDetails getCheckOutDetails() {
		return checkOutDetails;
	}
	
	/**
	 * Gets the price brk dn details.
	 *
	 * @return the price brk dn details
	 */
	public PriceBreakdownDetails getPriceBrkDnDetails() {
		return priceBrkDnDetails;
	}
	
	/**
	 * Gets the due today brkdn details.
	 *
	 * @return the due today brkdn details
	 */
	public BillBreakdownDetails getDueTodayBrkdnDetails() {
		// Due today and monthly bill breakdowns share BillBreakdownDetails; only the JSON key
		// tells them apart.
		return dueTodayBrkdnDetails;
	}
	
	/**
	 * Gets the additional charges details.
	 *
	 * @return the additional charges details
	 */
	public ChargesSection getAdditionalChargesDetails() {
		// Additional, existing and DPUnderTMPML charges all share the ChargesSection shape of a
		// title and line items.
		return additionalChargesDetails;
	}
	
	/**
	 * Gets the monthly bill brkdn details.
	 *
	 * @return the monthly bill brkdn details
	 */
	public BillBreakdownDetails getMonthlyBillBrkdnDetails() {
		return monthlyBillBrkdnDetails;
	}
	
	/**
	 * Gets the existing charges details.
	 *
	 * @return the existing charges details
	 */
	public ChargesSection getExistingChargesDetails() {
		return existingChargesDetails;
	}
	
	/**
	 * Gets the mail in rebate brkdn details.
	 *
	 * @return the mail in rebate brkdn details
	 */
	public MailInRebateDetails getMailInRebateBrkdnDetails() {
		return mailInRebateBrkdnDetails;
	}
	
	/**
	 * Gets the est trade in brkdn details.
	 *
	 * @return the est trade in brkdn details
	 */
	public TradeInDevice getEstTradeInBrkdnDetails() {
		// The trade-in breakdown is a single TradeInDevice, not a list like the mail-in rebate
		// devices.
		return estTradeInBrkdnDetails;
	}

	/**
	 * Gets the cart.
	 *
	 * @return the cart
	 */
	public CartSummary getCart() {
		// Read from "Cart", the same key CartContainer reads in the shop response.
		return cart;
	}

	/**
	 * Gets the product order state.
	 *
	 * @return the product order state
	 */
	public OrderState getProductOrderState() {
		// Order and pre-order states share OrderState but are filled from separate keys.
		return productOrderState;
	}

	/**
	 * Gets the product pre order state.
	 *
	 * @return the product pre order state
	 */
	public OrderState getProductPreOrderState() {
		return productPreOrderState;
	}

	/**
	 * Gets the removes the device.
	 *
	 * @return the removes the device
	 */
	public TitleSection getRemoveDevice() {
		return removeDevice;
	}


	/**
	 * Gets the dp under tmpml brkdn details.
	 *
	 * @return the dp under tmpml brkdn details
	 */
	public ChargesSection getDPUnderTMPMLBrkdnDetails() {
		// The getter keeps the capitals of the "DPUnderTMPMLBrkdnDetails" key.
		return dPUnderTMPMLBrkdnDetails;
	}



    /** The feature details. */
    @SerializedName("FeatureDetails")
    private FeatureDetails featureDetails;

    /** The device details. */
    @SerializedName("DeviceDetails")
    private DeviceDetails4 deviceDetails;

    /** The price brk dn details. */
    @SerializedName("PriceBrkDnDetails")
    private PriceBreakdownDetails priceBrkDnDetails;
	
	/** The empty cart details. */
	@SerializedName("EmptyCartDetails")
	private TitleSection emptyCartDetails;

	/** The remove device. */
	@SerializedName("RemoveDevice")
	private TitleSection removeDevice;
	
	/** The check out details. */
	@SerializedName("CheckOutDetails")
	private CheckOutDetails checkOutDetails;

	/** The due today brkdn details. */
	@SerializedName("DueTodayBrkdnDetails")
	private BillBreakdownDetails dueTodayBrkdnDetails;
	
	/** The additional charges details. */
	@SerializedName("AdditionalChargesDetails")
	private ChargesSection additionalChargesDetails;

	/** The monthly bill brkdn details. */
	@SerializedName("MonthlyBillBrkdnDetails")
	private BillBreakdownDetails monthlyBillBrkdnDetails;
	
	/** The existing charges details. */
	@SerializedName("ExistingChargesDetails")
	private ChargesSection existingChargesDetails;
	
	/** The dpunder tmpml brkdn details. */
	@SerializedName("DPUnderTMPMLBrkdnDetails")
	private ChargesSection dPUnderTMPMLBrkdnDetails;
	
	/** The mail in rebate brkdn details. */
	@SerializedName("MailInRebateBrkdnDetails")
	private MailInRebateDetails mailInRebateBrkdnDetails;
	
	/** The est trade in brkdn details. */
	@SerializedName("EstTradeInBrkdnDetails")
	private TradeInDevice estTradeInBrkdnDetails;

	/** The cart. */
	@SerializedName(value = "Cart")
	private CartSummary cart;

	/** The product order state. */
	@SerializedName("ProductOrderState")
	private OrderState productOrderState;

	/** The product pre order state. */
	@SerializedName("ProductPreOrderState")
	private OrderState productPreOrderState;


}
