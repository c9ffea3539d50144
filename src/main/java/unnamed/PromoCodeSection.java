package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class PromoCodeSection.
 */
public class PromoCodeSection extends BasePage7 {
	  
    /**
     * Instantiates a new promo code section.
     */
    public PromoCodeSection() {

    }

	/**
	 * Gets the promo code text.
	 *
	 * @return the promo code text
	 */
	public String getPromoCodeText() {
		// Label and value text keys sit on top of the BasePage7 fields, as in
		// ChangeZipCodeSection.
		return promoCodeText;
	}	
	
	/**
	 * Gets the promo code val text.
	 *
	 * @return the promo code val text
	 */
	public String getPromoCodeValText() {
		return promoCodeValText;
	}	
	
	/** The promo code text. */
	@SerializedName("promoCodeText")
	private String promoCodeText;
	
	/** The promo code val text. */
	@SerializedName("promoCodeValText")
	private String promoCodeValText;

}
