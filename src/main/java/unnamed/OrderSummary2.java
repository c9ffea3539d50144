package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an order summary: a title and a list of price rows, plus ButtonResponse's fields.
 */
public class OrderSummary2 extends ButtonResponse {
	
	@SerializedName("title")
	private String title;
	
	/**
	 * The key is capitalized ReviewPriceDetails, and each row is a PriceDetail4 title and
	 * total-due pair.
	 */
	@SerializedName("ReviewPriceDetails")
	private List<PriceDetail4> reviewPriceDetails;

	public String getTitle() {
		return title;
	}

	public List<PriceDetail4> getReviewPriceDetails() {
		return reviewPriceDetails;
	}
	
}
