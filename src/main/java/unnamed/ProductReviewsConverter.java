/*
 * Deserializes the product reviews JSON into a ReviewPageResponse and lets ProductDetailsMapper
 * turn it into the reviews response model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.ProductDetailsReviewResponseModel;

public class ProductReviewsConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseReviewsResponse(jsonResponse);
	}

	public ProductDetailsReviewResponseModel parseReviewsResponse(
			String jsonResponse) {
		ReviewPageResponse introResponse = JsonSerializationHelper
				.deserializeObject(ReviewPageResponse.class, jsonResponse);

		// Mapping is left entirely to ProductDetailsMapper; this class only picks the response
		// type.
		return ProductDetailsMapper.toProductReviewResponse( introResponse );
	}

}
