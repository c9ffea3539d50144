/*
 * Page model for entering a promo code: the base page fields plus promoCodeText and
 * promoCodeValText strings, each null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PromoCodePage extends BasePage3 {

	@SerializedName("promoCodeText")
	private String promoCodeText;

	@SerializedName("promoCodeValText")
	private String promoCodeValText;

	public String getPromoCodeText() {
		return promoCodeText;
	}

	public String getPromoCodeValText() {
		return promoCodeValText;
	}
}
