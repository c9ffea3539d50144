/*
 * Gson model of the review response's PageMap, adding eight nested pages to CartPageMap2. The five
 * agreement and breakdown pages are typed as plain BasePage7, so only base page fields are read
 * for them. The three address pages are typed as AddressLabels2 to carry form labels and error
 * messages.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageMapData2 extends CartPageMap2 {

	/**
	 * The key is vzwCustAgmt, while the field and getter use custAgmt.
	 */
	@SerializedName("vzwCustAgmt")
	private BasePage7 custAgmt;

	@SerializedName("devicePmtAgmt")
	private BasePage7 devicePmtAgmt;

	@SerializedName("tradeIntAgmt")
	private BasePage7 tradeIntAgmt;

	@SerializedName("reviewDueTodayBreakdownRtl")
	private BasePage7 reviewDueTodayBreakdownRtl;

	@SerializedName("reviewMonthlyBillBreakdown")
	private BasePage7 reviewMonthlyBillBreakdown;

	/**
	 * The shipping, service and trade-in forms share the AddressLabels2 type. Their values arrive
	 * separately as AddressInfo entries in ReviewModuleMap2.
	 */
	@SerializedName("shippingAddressRtl")
	private AddressLabels2 shippingAddressRtl;
	
	@SerializedName("serviceAddress")
	private AddressLabels2 serviceAddress;
	
	/**
	 * The key ends in uppercase ISPU; the Java names use Ispu.
	 */
	@SerializedName("tradeInAddressISPU")
	private AddressLabels2 tradeInAddressIspu;

	public BasePage7 getCustAgmt() {
		return custAgmt;
	}
	
	public BasePage7 getDevicePmtAgmt() {
		return devicePmtAgmt;
	}

	public BasePage7 getTradeIntAgmt() {
		return tradeIntAgmt;
	}

	public BasePage7 getReviewDueTodayBreakdownRtl() {
		return reviewDueTodayBreakdownRtl;
	}

	public BasePage7 getReviewMonthlyBillBreakdown() {
		return reviewMonthlyBillBreakdown;
	}

	public AddressLabels2 getShippingAddressRtl() {
		return shippingAddressRtl;
	}

	public AddressLabels2 getServiceAddress() {
		return serviceAddress;
	}

	public AddressLabels2 getTradeInAddressIspu() {
		return tradeInAddressIspu;
	}
}
