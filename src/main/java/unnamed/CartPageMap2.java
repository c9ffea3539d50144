package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class CartPageMap2.
 */
public class CartPageMap2 {

	/**
	 * Instantiates a new cart page map.
	 */
	public CartPageMap2() {

	}

	/**
	 * Gets the due today breakdown.
	 *
	 * @return the due today breakdown
	 */
	public BasePage7 getDueTodayBreakdown() {
		// Most keys here end in "Rtl"; estTradeInBreakdown and emptyCartAlert do not. Renaming a
		// field must keep each exact key in its annotation.
		return dueTodayBreakdown;
	}
	
	/**
	 * Gets the monthly bill breakdown.
	 *
	 * @return the monthly bill breakdown
	 */
	public BasePage7 getMonthlyBillBreakdown() {
		// A plain BasePage7 page, so only the common page fields are read.
		return monthlyBillBreakdown;
	}
		
	/**
	 * Gets the mail in rebate breakdown.
	 *
	 * @return the mail in rebate breakdown
	 */
	public BasePage7 getMailInRebateBreakdown() {
		return mailInRebateBreakdown;
	}
	
	/**
	 * Gets the est trade in breakdown.
	 *
	 * @return the est trade in breakdown
	 */
	public EstTradeInBreakdown getEstTradeInBreakdown() {
		// The key has no "Rtl" suffix, unlike its sibling breakdown pages.
		return estTradeInBreakdown;
	}

	/**
	 * Gets the change zip code.
	 *
	 * @return the change zip code
	 */
	public ChangeZipCodeSection getChangeZipCode() {
		return changeZipCode;
	}
	
	/**
	 * Gets the empty cart alert.
	 *
	 * @return the empty cart alert
	 */
	public AlertSection getEmptyCartAlert() {
		// The key has no "Rtl" suffix, unlike "removeCartItemAlertRtl".
		return emptyCartAlert;
	}

	/**
	 * Gets the promo code.
	 *
	 * @return the promo code
	 */
	public PromoCodeSection getPromoCode() {
		return promoCode;
	}

	/**
	 * Gets the product back order details.
	 *
	 * @return the product back order details
	 */
	public BasePage7 getProductBackOrderDetails() {
		// Back-order and pre-order details are plain BasePage7 pages from separate keys.
		return productBackOrderDetails;
	}

	/**
	 * Gets the product pre order details.
	 *
	 * @return the product pre order details
	 */
	public BasePage7 getProductPreOrderDetails() {
		return productPreOrderDetails;
	}

	/**
	 * Gets the offer details.
	 *
	 * @return the offer details
	 */
	public BasePage7 getOfferDetails() {
		return offerDetails;
	}

	/**
	 * Gets the removes the cart item alert.
	 *
	 * @return the removes the cart item alert
	 */
	public AlertSection getRemoveCartItemAlert() {
		return removeCartItemAlert;
	}

	/**
	 * Gets the bic offer details.
	 *
	 * @return the bic offer details
	 */
	public AgreementPage2 getBicOfferDetails() {
		// An agreement page whose getAgreementHtml() reads the "agreementHTML" key.
		return bicOfferDetails;
	}

	
	/** The due today breakdown. */
	@SerializedName("dueTodayBreakdownRtl")
	private BasePage7 dueTodayBreakdown;

	/** The monthly bill breakdown. */

	@SerializedName("monthlyBillBreakdownRtl")
	private BasePage7 monthlyBillBreakdown;
	
	/** The mail in rebate breakdown. */
	@SerializedName("mailInRebateBreakdownRtl")
	private BasePage7 mailInRebateBreakdown;
	
	/** The est trade in breakdown. */
	@SerializedName("estTradeInBreakdown")
	private EstTradeInBreakdown estTradeInBreakdown;

	/** The change zip code. */
	@SerializedName("changeZIPCodeRtl")
	private ChangeZipCodeSection changeZipCode;

	/** The empty cart alert. */
	@SerializedName("emptyCartAlert")
	private AlertSection emptyCartAlert;

	/** The remove cart item alert. */
	@SerializedName("removeCartItemAlertRtl")
	private AlertSection removeCartItemAlert;

	/** The promo code. */
	@SerializedName("promoCodeRtl")
	private PromoCodeSection promoCode;

	/** The product back order details. */
	@SerializedName("productBackOrderDetailsRtl")
	private BasePage7 productBackOrderDetails;

	/** The product pre order details. */
	@SerializedName("productPreOrderDetailsRtl")
	private BasePage7 productPreOrderDetails;

	/** The offer details. */
	@SerializedName("offerDetailsRtl")
	private BasePage7 offerDetails;

	/** The bic offer details. */
	@SerializedName("bicOfferDetailsRtl")
	private AgreementPage2 bicOfferDetails;

}
