/*
 * Wraps the reviews module read from the "productReviews" key as a ProductReviews.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewModuleMap {
	@SerializedName("productReviews")
	private ProductReviews productReviews;

	/**
	 * @return the productReviews
	 */
	public ProductReviews getProductReviews() {
		return productReviews;
	}

}
