/*
 * Extends BasePage4 with a review page's texts (subheading, footnote, disclaimer, monthly bill,
 * original cost, discount description and image name) plus grouped review items. Gson binds each
 * field to a JSON key, and each getter returns the value unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewSummary extends BasePage4 {

	public String getMonthlyBillValue() {
		return monthlyBillValue;
	}

	public String getImageName() {
		return imageName;
	}

	public List<ReviewGroup> getReviewItems() {
		return reviewItems;
	}

	public String getOriginalCostValue() {
		return originalCostValue;
	}

	public String getDiscountDescription() {
		return discountDescription;
	}

	@SerializedName("subHeading") @Expose String subHeading;
	@SerializedName("footnote") @Expose String footnote;
	@SerializedName("disclaimer") @Expose String disclaimer;
	@SerializedName("monthlyBillValue") @Expose String monthlyBillValue;
	@SerializedName("imageName") @Expose String imageName;
	@SerializedName("originalCostValue") @Expose String originalCostValue;
	@SerializedName("discountDescription") @Expose String discountDescription;
	/**
	 * Read from the capitalised ReviewItems key; each element is a ReviewGroup, which in turn
	 * holds ReviewItem rows.
	 */
	@SerializedName("ReviewItems") @Expose List<ReviewGroup> reviewItems;

	public String getSubHeading() {
		return subHeading;
	}

	public String getFootnote() {
		return footnote;
	}

	public String getDisclaimer() {
		return disclaimer;
	}
}
