/*
 * Carries one review response model set at construction; the private field has no setter, so
 * getReviewResponse returns the constructor argument.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.ProductDetailsReviewResponseModel;

public class ProductReviewsHolder {
    private ProductDetailsReviewResponseModel reviewResponse;

    public ProductReviewsHolder(ProductDetailsReviewResponseModel reviewResponse) {
        this.reviewResponse = reviewResponse;
    }

    public ProductDetailsReviewResponseModel getReviewResponse() {
        return reviewResponse;
    }
}
