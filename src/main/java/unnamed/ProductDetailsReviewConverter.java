package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ProductDetailsReviewResponseModel;

/**
 * Converts a product reviews response into a ProductDetailsReviewResponseModel.
 */
public class ProductDetailsReviewConverter implements Converter{

	@Override
	public BaseResponse convert(String responseString) {
		
		ProductDetailsReviewResponseModel productReviewResponse = parseProductDetailsReview(responseString);
		return productReviewResponse;
	}

	/**
	 * All field mapping happens in ProductReviewMapper; this method only deserializes and
	 * delegates.
	 */
	public ProductDetailsReviewResponseModel parseProductDetailsReview(String responseString) {
		
		ProductReviewsResponse productDetailsReviewResponse = JsonHelper.deserializeObject(ProductReviewsResponse.class, responseString);
		
		ProductDetailsReviewResponseModel productDetailsReviewModel = ProductReviewMapper.toProductReviewResponse(productDetailsReviewResponse);
		return productDetailsReviewModel;
	}

}
