/*
 * ModuleMap shared by the review and address page responses; each capitalized key maps to one
 * section model, and every field is null when its key is absent. Most sections extend
 * ButtonResponse through their types. Address values here are AddressInfo, while their labels come
 * from AddressLabels2 elsewhere. Agreement text appears three ways: the deprecated entries here,
 * TermsAndConditions2 and the agreement pages in PageMapData2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewModuleMap2 {
	/**
	 * Due-today and monthly breakdowns share the BillBreakdownDetails type, so one renderer fits
	 * both.
	 */
	@SerializedName("ReviewDueTodayBrkdnDetails")
	private BillBreakdownDetails reviewDueTodayBreakdown;

	/**
	 * Additional and existing charges likewise share ChargesSection.
	 */
	@SerializedName("ReviewAdditionalChargesDetails")
	private ChargesSection reviewAdditionalCharges;

	@SerializedName("ReviewMonthlyBillBrkdnDetails")
	private BillBreakdownDetails reviewMonthlyBillBreakdown;

	@SerializedName("ReviewExistingChargesDetails")
	private ChargesSection reviewExistingCharges;

	@SerializedName("ReviewEstTradeInBrkdnDetails")
	private TradeInDevice reviewEstTradeInBreakdown;

	@SerializedName("TradeinAgmt")
	@Deprecated
	private TradeInAgreement tradeInAgreement;
	
	/**
	 * Same order and pre-order keys as ProductModule, so the review map can carry product state
	 * too.
	 */
	@SerializedName("ProductOrderState")
	private OrderState productOrderState;
	
	@SerializedName("ProductPreOrderState")
	private OrderState productPreOrderState;
	
	@SerializedName("ReviewOrderMain")
	private ReviewOrderMain reviewOrderMain;
	
	@SerializedName("ShippingMethod")
	private ShippingMethod2 shippingMethod;
	
	/**
	 * Service, trade-in and shipping addresses all use AddressInfo, so the same getters read each
	 * one.
	 */
	@SerializedName("ServiceAddress")
	private AddressInfo serviceAddress;
	
	@SerializedName("TradeInAddressISPU")
	private AddressInfo tradeInAddressIspu;
	
	@SerializedName("ShippingAddress")
	private AddressInfo shippingAddress;
	
	@SerializedName("PaymentMethod")
	private SavedPaymentMethod4 paymentMethod;
	
	/**
	 * The JSON key contains a space, Addl PaymentMethod, and must match exactly.
	 */
	@SerializedName("Addl PaymentMethod")
	private SavedPaymentMethod4 additionalPaymentMethod;
	
	@SerializedName("OrderSummary")
	private OrderSummary2 orderSummary;

	/**
	 * The key is spelled TermsnConditions.
	 */
	@SerializedName("TermsnConditions")
	private TermsAndConditions2 termsAndConditions;

	@SerializedName("GiftCardDetails")
	private LineItemsSection giftCardDetails;

	/**
	 * VzwAgreement is also the element type of TermsAndConditions2's agreements list.
	 */
	@SerializedName("VzwCustAgmt")
	@Deprecated
	private VzwAgreement customerAgreement;

	@SerializedName("DevicePmtAgmt")
	@Deprecated
	private DevicePaymentAgreement2 devicePmtAgmt;

	public SavedPaymentMethod4 getAdditionalPaymentMethod() {
		return additionalPaymentMethod;
	}
	
	public LineItemsSection getGiftCardDetails() {
		return giftCardDetails;
	}
	
	public ReviewOrderMain getReviewOrderMain() {
		return reviewOrderMain;
	}

	public ShippingMethod2 getShippingMethod() {
		return shippingMethod;
	}

	public AddressInfo getShippingAddress() {
		return shippingAddress;
	}

	public SavedPaymentMethod4 getPaymentMethod() {
		return paymentMethod;
	}

	public OrderSummary2 getOrderSummary() {
		return orderSummary;
	}

	public TermsAndConditions2 getTermsAndConditions() {
		return termsAndConditions;
	}

	public BillBreakdownDetails getReviewDueTodayBreakdown() {
		return reviewDueTodayBreakdown;
	}

	public ChargesSection getReviewAdditionalCharges() {
		return reviewAdditionalCharges;
	}

	public BillBreakdownDetails getReviewMonthlyBillBreakdown() {
		return reviewMonthlyBillBreakdown;
	}

	public ChargesSection getReviewExistingCharges() {
		return reviewExistingCharges;
	}

	public TradeInDevice getReviewEstTradeInBreakdown() {
		return reviewEstTradeInBreakdown;
	}

	public VzwAgreement getCustomerAgreement() {
		return customerAgreement;
	}

	public DevicePaymentAgreement2 getDevicePmtAgmt() {
		return devicePmtAgmt;
	}

	public TradeInAgreement getTradeInAgreement() {
		return tradeInAgreement;
	}

	public OrderState getProductOrderState() {
		return productOrderState;
	}

	public OrderState getProductPreOrderState() {
		return productPreOrderState;
	}

	public AddressInfo getServiceAddress() {
		return serviceAddress;
	}

	public AddressInfo getTradeInAddressIspu() {
		return tradeInAddressIspu;
	}
}
