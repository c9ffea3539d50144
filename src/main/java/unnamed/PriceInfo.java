/*
 * Binds price text, line text, discount, tax, note and bottom text as strings from JSON;
 * PlanCard6, PlanOverview and PlanChangeDetail embed it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceInfo {

	public String getPriceText() {
		return priceText;
	}

	@SerializedName("priceText") @Expose private String priceText;
	@SerializedName("lineText") @Expose private String lineText;

	public String getLineText() {
		return lineText;
	}

	public String getDiscountText() {
		return discountText;
	}

	public String getTaxText() {
		return taxText;
	}

	@SerializedName("discountText") @Expose
	private String discountText;

	@SerializedName("taxText")private String taxText;

	@SerializedName("priceNote") @Expose private String priceNote;
	@SerializedName("bottomText") @Expose private String bottomText;

	public String getPriceNote() {
		return priceNote;
	}

	public String getBottomText() {
		return bottomText;
	}
}
