/*
 * Gson model for a reviews response's ModuleMap, holding the ReviewsInfo read from productReviews.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductReviewsModule {
    @SerializedName("productReviews")
    private ReviewsInfo productReviews;

    public ReviewsInfo getProductReviews() {
        return productReviews;
    }

}
