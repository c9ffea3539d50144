/*
 * Maps each module of the order review response to a typed field by its exact JSON key; every key
 * ends in "PRS". The modules cover order and device summaries, shipping method, three addresses,
 * payment, price summaries, charge breakdowns, trade-in, agreements and order states. Gson fills
 * whichever keys arrive, ignores unknown ones and leaves missing modules null, so any getter may
 * return null. Several fields share a type, so the key alone decides which section a value lands
 * in.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewOrderModuleMap {

	/**
	 * Keys here begin with upper case, while ReviewOrderPageMap reads lower-case keys with similar
	 * names. Matching is case-sensitive, so the two sets never collide.
	 */
	@SerializedName("ReviewOrderMainPRS")
	private OrderMain reviewOrderMain;
	@SerializedName("ReviewOrderDeviceNamesPRS")
	private OrderDeviceNames reviewOrderDeviceNames;
	@SerializedName("ShippingMethodPRS")
	private ShippingMethod shippingMethod;
	/**
	 * Shipping, service and trade-in addresses all parse as Address2, so a value sent under the
	 * wrong key lands in another address field without any error.
	 */
	@SerializedName("ShippingAddressPRS")
	private Address2 shippingAddress;
	@SerializedName("ServiceAddressPRS")
	private Address2 serviceAddress;
	@SerializedName("TradeInAddressISPUPRS")
	private Address2 tradeInAddress;
	@SerializedName("PaymentMethodPRS")
	private PaymentMethod3 paymentMethod;
	@SerializedName("OrderSummaryPRS")
	private ReviewPriceSummary orderSummary;
	@SerializedName("TermsnConditionsPRS")
	private TermsAndConditions termsAndConditions;
	/**
	 * The due-today and monthly breakdowns share DeviceListModule, and existing charges use
	 * LineItemListModule. Additional charges go through AdditionalChargesSection, which wraps a
	 * list of LineItemListModule.
	 */
	@SerializedName("ReviewDueTodayBrkdnDetailsPRS")
	private DeviceListModule reviewDueTodayBreakdown;
	@SerializedName("ReviewAdditionalChargesDetailsPRS")
	private AdditionalChargesSection reviewAdditionalCharges;
	/**
	 * Promos and credits arrive as a single LineItemListModule here, not as a list.
	 */
	@SerializedName("PromosAndCreditsDetailsPRS")
	private LineItemListModule promosAndCredits;
	@SerializedName("ReviewMonthlyBillBrkdnDetailsPRS")
	private DeviceListModule reviewMonthlyBillBreakdown;
	@SerializedName("ReviewExistingChargesDetailsPRS")
	private LineItemListModule reviewExistingCharges;
	@SerializedName("ReviewEstTradeInBrkdnDetailsPRS")
	private TradeInDeviceItem reviewEstTradeInBreakdown;
	/**
	 * Deprecated only marks the Java member. Gson still reads this key, as it does for the two
	 * other deprecated agreements below.
	 */
	@SerializedName("VzwCustAgmtPRS")
	@Deprecated
	private CustomerAgreement customerAgmt;
	@SerializedName("DevicePmtAgmtPRS")
	@Deprecated
	private DevicePaymentAgreement devicePmtAgmt;
	@Deprecated
	@SerializedName("TradeinAgmtPRS")
	private AgreementStatusData tradeInAgmt;

	/**
	 * Order and pre-order states use one type under separate keys, like the pair in
	 * OrderStateModuleMap but with the "PRS" suffix.
	 */
	@SerializedName("ProductOrderStatePRS")
	private ProductOrderState productOrderState;
	@SerializedName("ProductPreOrderStatePRS")
	private ProductOrderState productPreOrderState;

	/**
	 * @return the reviewOrderMain
	 */
	public OrderMain getReviewOrderMain() {
		return reviewOrderMain;
	}

	/**
	 * @return the reviewOrderDeviceNames
	 */
	public OrderDeviceNames getReviewOrderDeviceNames() {
		return reviewOrderDeviceNames;
	}

	/**
	 * @return the shippingMethod
	 */
	public ShippingMethod getShippingMethod() {
		return shippingMethod;
	}

	/**
	 * @return the shippingAddress
	 */
	public Address2 getShippingAddress() {
		return shippingAddress;
	}

	/**
	 * @return the paymentMethod
	 */
	public PaymentMethod3 getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * @return the orderSummary
	 */
	public ReviewPriceSummary getOrderSummary() {
		return orderSummary;
	}

	/**
	 * @return the termsAndConditions
	 */
	public TermsAndConditions getTermsAndConditions() {
		return termsAndConditions;
	}

	/**
	 * @return the reviewDueTodayBreakdown
	 */
	public DeviceListModule getReviewDueTodayBreakdown() {
		return reviewDueTodayBreakdown;
	}

	/**
	 * @return the reviewAdditionalCharges
	 */
	public AdditionalChargesSection getReviewAdditionalCharges() {
		return reviewAdditionalCharges;
	}

	/**
	 * @return the reviewMonthlyBillBreakdown
	 */
	public DeviceListModule getReviewMonthlyBillBreakdown() {
		return reviewMonthlyBillBreakdown;
	}

	/**
	 * @return the reviewExistingCharges
	 */
	public LineItemListModule getReviewExistingCharges() {
		return reviewExistingCharges;
	}

	/**
	 * @return the reviewEstTradeInBreakdown
	 */
	public TradeInDeviceItem getReviewEstTradeInBreakdown() {
		return reviewEstTradeInBreakdown;
	}

	/**
	 * @return the customerAgmt
	 */
	public CustomerAgreement getCustomerAgmt() {
		return customerAgmt;
	}

	/**
	 * @return the devicePmtAgmt
	 */
	public DevicePaymentAgreement getDevicePmtAgmt() {
		return devicePmtAgmt;
	}

	/**
	 * @return the tradeInAgmt
	 */
	public AgreementStatusData getTradeInAgmt() {
		return tradeInAgmt;
	}

	/**
	 * @return the productOrderState
	 */
	public ProductOrderState getProductOrderState() {
		return productOrderState;
	}

	/**
	 * @return the productPreOrderState
	 */
	public ProductOrderState getProductPreOrderState() {
		return productPreOrderState;
	}

	/**
	 * @return the serviceAddress
	 */
	public Address2 getServiceAddress() {
		return serviceAddress;
	}

	/**
	 * @return the tradeInAddress
	 */
	public Address2 getTradeInAddress() {
		return tradeInAddress;
	}

	/**
	 * @return the promosAndCredits
	 */
	public LineItemListModule getPromosAndCredits() {
		return promosAndCredits;
	}

}
