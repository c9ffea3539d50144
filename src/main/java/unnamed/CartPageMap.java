/*
 * Gson model of a page map in which each JSON key ending in PRS names one page. Each page is
 * parsed into BasePage3, or into a subclass that carries the extra fields that page needs. Any key
 * absent from the JSON leaves its field null, so callers must null-check each getter's result.
 * Only getters are exposed, one per field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CartPageMap {

	@SerializedName("dueTodayBreakdownPRS")
	private BasePage3 dueTodayBreakdown;

	@SerializedName("monthlyBillBreakdownPRS")
	private BasePage3 monthlyBillBreakdown;

	@SerializedName("activationFeeBreakdownPRS")
	private BasePage3 activationFeeBreakdown;

	@SerializedName("monthlyPlanBillBreakdownPRS")
	private BasePage3 monthlyPlanBillBreakdown;

	@SerializedName("mailInRebateBreakdownPRS")
	private BasePage3 mailInRebateBreakdown;

	/**
	 * Typed as TradeInBreakdownPage, which adds no fields, so this page parses exactly like a
	 * BasePage3.
	 */
	@SerializedName("estTradeInBreakdownPRS")
	private TradeInBreakdownPage estTradeInBreakdown;

	/**
	 * Field names differ from the JSON keys: the PRS suffix is dropped and the casing is changed,
	 * so changeZIPCodePRS becomes changeZipCode.
	 */
	@SerializedName("changeZIPCodePRS")
	private ChangeZipCodePage changeZipCode;

	@SerializedName("promoCodePRS")
	private PromoCodePage promoCode;

	/**
	 * Every alert page here uses CartAlertPage, so each one also carries a Links list of ActionMap
	 * entries.
	 */
	@SerializedName("emptyCartAlertPRS")
	private CartAlertPage emptyCartAlert;
	
	@SerializedName("removeCartItemAlertPRS")
	private CartAlertPage removeCartItemAlert;
	
	@SerializedName("productBackOrderDetailsPRS")
	private BasePage3 productBackOrderDetails;
	
	@SerializedName("productPreOrderDetailsPRS")
	private BasePage3 productPreOrderDetails;

	@SerializedName("offerDetailsPRS")
	private BasePage3 offerDetails;

	/**
	 * Uses BicOfferDetailsData rather than a page type, so this entry's shape comes from that
	 * class.
	 */
	@SerializedName("bicOfferDetailsPRS")
	private BicOfferDetailsData bicOfferDetails;
	
	@SerializedName("optionalCPCRemoveCartItemAlertPRS")
	private CartAlertPage optionalCpcRemoveCartItemAlert;
	
	@SerializedName("forcedCPCRemoveCartItemAlertPRS")
	private CartAlertPage forcedCpcRemoveCartItemAlert;

	public BasePage3 getDueTodayBreakdown() {
		return dueTodayBreakdown;
	}

	public BasePage3 getMonthlyBillBreakdown() {
		return monthlyBillBreakdown;
	}

	public BasePage3 getMailInRebateBreakdown() {
		return mailInRebateBreakdown;
	}

	public TradeInBreakdownPage getEstTradeInBreakdown() {
		return estTradeInBreakdown;
	}

	public ChangeZipCodePage getChangeZipCode() {
		return changeZipCode;
	}

	public CartAlertPage getEmptyCartAlert() {
		return emptyCartAlert;
	}

	public PromoCodePage getPromoCode() {
		return promoCode;
	}
	
	public BasePage3 getProductBackOrderDetails() {
		return productBackOrderDetails;
	}
	
	public BasePage3 getProductPreOrderDetails() {
		return productPreOrderDetails;
	}

	public BasePage3 getOfferDetails() {
		return offerDetails;
	}
	
	public CartAlertPage getRemoveCartItemAlert() {
		return removeCartItemAlert;
	}

	public BicOfferDetailsData getBicOfferDetails() {
		return bicOfferDetails;
	}

	public BasePage3 getActivationFeeBreakdown() {
		return activationFeeBreakdown;
	}
	
	public CartAlertPage getOptionalCpcRemoveCartItemAlert() {
		return optionalCpcRemoveCartItemAlert;
	}
	
	public CartAlertPage getForcedCpcRemoveCartItemAlert() {
		return forcedCpcRemoveCartItemAlert;
	}

	public BasePage3 getMonthlyPlanBillBreakdown() {
		return monthlyPlanBillBreakdown;
	}

}
