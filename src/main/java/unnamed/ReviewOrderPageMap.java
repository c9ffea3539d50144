/*
 * Maps the review order page map's keys to page objects: breakdown pages, three address sections,
 * two alert pages and agreement pages, added to whatever keys CartPageMap declares. Gson fills
 * each field from its exact lower-case key and leaves absent ones null. These fields sit in a
 * subclass, so Gson rejects the class if CartPageMap also declares any of these keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewOrderPageMap extends CartPageMap {
	/**
	 * The four breakdown pages share BasePage3, so only their keys tell them apart.
	 */
	@SerializedName("reviewDueTodayBreakdownPRS")
	private BasePage3 reviewDueTodayBreakdown;
	@SerializedName("reviewMonthlyBillBreakdownPRS")
	private BasePage3 reviewMonthlyBillBreakdown;
	@SerializedName("reviewMonthlyPlanBillBreakdownPRS")
	private BasePage3 reviewMonthlyPlanBillBreakdown;
	@SerializedName("reviewActivationFeeBreakdownPRS")
	private BasePage3 reviewActivationFeeBreakdown;
	/**
	 * Uses the same three address keys as ReviewOrderModuleMap, in lower case, but parses them
	 * here as AddressSection rather than Address2.
	 */
	@SerializedName("shippingAddressPRS")
	private AddressSection shippingAddress;
	@SerializedName("serviceAddressPRS")
	private AddressSection serviceAddress;
	@SerializedName("tradeInAddressISPUPRS")
	private AddressSection tradeInAddress;
	/**
	 * Both alerts parse as CartAlertPage.
	 */
	@SerializedName("shippingAddressAuthAlertPRS")
	private CartAlertPage shippingAddressAuthAlert;
	@SerializedName("deviceDowngradeAlertPRS")
	private CartAlertPage deviceDowngradeAlert;

	/**
	 * The agreement pages all parse as BasePage3 and are told apart only by key.
	 */
	@SerializedName("vzwCustAgmtPRS")
	private BasePage3 customerAgmt;
	@SerializedName("devicePmtAgmtPRS")
	private BasePage3 devicePmtAgmt;

	@SerializedName("vzwEppCustAgmtPRS")
	private BasePage3 eppCustAgmt;
	@SerializedName("vzwAdditionalCustAgmtPRS")
	private BasePage3 additionalCustAgmt;
	/**
	 * The key reads "tradeIntAgmtPRS", and the field and getter follow that spelling.
	 */
	@SerializedName("tradeIntAgmtPRS")
	private BasePage3 tradeIntAgmt;

	/**
	 * @return the customerAgmt
	 */
	public BasePage3 getCustomerAgmt() {
		return customerAgmt;
	}

	/**
	 * @return the devicePmtAgmt
	 */
	public BasePage3 getDevicePmtAgmt() {
		return devicePmtAgmt;
	}

	/**
	 * @return the tradeIntAgmt
	 */
	public BasePage3 getTradeIntAgmt() {
		return tradeIntAgmt;
	}

	/**
	 * @return the reviewDueTodayBreakdown
	 */
	public BasePage3 getReviewDueTodayBreakdown() {
		return reviewDueTodayBreakdown;
	}

	/**
	 * @return the reviewMonthlyBillBreakdown
	 */
	public BasePage3 getReviewMonthlyBillBreakdown() {
		return reviewMonthlyBillBreakdown;
	}

	/**
	 * @return the shippingAddress
	 */
	public AddressSection getShippingAddress() {
		return shippingAddress;
	}

	/**
	 * @return the serviceAddress
	 */
	public AddressSection getServiceAddress() {
		return serviceAddress;
	}

	/**
	 * @return the tradeInAddress
	 */
	public AddressSection getTradeInAddress() {
		return tradeInAddress;
	}

	public CartAlertPage getShippingAddressAuthAlert() {
		return shippingAddressAuthAlert;
	}

	public CartAlertPage getDeviceDowngradeAlert() {
		return deviceDowngradeAlert;
	}

	/**
	 * @return the eppCustAgmt
	 */
	public BasePage3 getEppCustAgmt() {
		return eppCustAgmt;
	}

	/**
	 * @return the additionalCustAgmt
	 */
	public BasePage3 getAdditionalCustAgmt() {
		return additionalCustAgmt;
	}

	/**
	 * @return the reviewActivationFeeBreakdown
	 */
	public BasePage3 getReviewActivationFeeBreakdown() {
		return reviewActivationFeeBreakdown;
	}

	/**
	 * @return the reviewMonthlyPlanBillBreakdown
	 */
	public BasePage3 getReviewMonthlyPlanBillBreakdown() {
		return reviewMonthlyPlanBillBreakdown;
	}

}
