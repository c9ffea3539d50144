/*
 * Price summary for the review: a title and a list of PriceDetail3 rows read from the capitalised
 * "ReviewPriceDetails" key. An absent key leaves the list null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewPriceSummary extends BaseModule2 {

	@SerializedName("title")
	private String title;
	@SerializedName("ReviewPriceDetails")
	private List<PriceDetail3> reviewPriceDetails;

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the reviewPriceDetails
	 */
	public List<PriceDetail3> getReviewPriceDetails() {
		return reviewPriceDetails;
	}

}
