/*
 * Deserializes a product-reviews JSON string into a ProductReviewsResponse and returns whatever
 * ProductReviewMapper builds from it. convert simply delegates to parseProductDetailsReview.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ProductDetailsReviewResponseModel;

public class ProductDetailsReviewConverter implements Converter{

	@Override
	public BaseResponse convert(String responseString) {
		
		return parseProductDetailsReview(responseString);
	}

	public ProductDetailsReviewResponseModel parseProductDetailsReview(String responseString) {
		
		ProductReviewsResponse productDetailsReviewResponse = JsonHelper.deserializeObject(ProductReviewsResponse.class, responseString);
		
		return ProductReviewMapper.toProductReviewResponse(productDetailsReviewResponse);
	}

}
