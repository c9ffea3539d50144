/*
 * Static mappings from the review and spec-detail transfer objects into display models.
 * toProductReviewResponse builds the response, turns the first review-list item into the overall
 * summary and each later item into a ReviewModel. The summary's rating averages pass through
 * toRatingModels. toSpecsDetailsModels maps spec groups and their details separately. Each method
 * returns null for null input.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsItemModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.OverallReviewModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ProductDetailsReviewResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.RatingModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.reviews.ReviewModel;
import unnamed.ReviewsInfo.RatingAverage;
import unnamed.ReviewsInfo.ReviewItem;
import unnamed.ReviewsInfo.ReviewSummary;
import unnamed.SpecDetails.SpecDetail;
import unnamed.SpecDetails.SpecGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Final and without instance state; all methods are static.
 */
public final class ProductReviewMapper {

	/**
	 * Convert the ProductReviewsResponse to ProductDetailsReviewResponseModel
	 * @param response : ProductReviewsResponse
	 * @return convertedResponse : ProductDetailsReviewResponseModel
	 */
	public static ProductDetailsReviewResponseModel toProductReviewResponse(
			ProductReviewsResponse response) {
		ProductDetailsReviewResponseModel convertedResponse = null;
		if (response != null) {
			convertedResponse = new ProductDetailsReviewResponseModel(response
					.getPage().getPageType(), response.getPage()
					.getScreenHeading(), response.getPage()
					.getPresentationStyle());
			convertedResponse.setBusinessError(BusinessErrorConverter
					.toModel(response.getResponseInfo()));

			// Reviews are added only when the module map, its reviews and the review list are all
			// present. Otherwise the model carries only the page and business-error data.
			if (response.getModuleMap() != null
					&& response.getModuleMap().getProductReviews() != null
					&& response.getModuleMap().getProductReviews().getReviewList() != null) {
				ReviewsInfo reviewsInfo = response.getModuleMap().getProductReviews();
				// The first item is then read with get(0) and cast to ReviewSummary, so a present
				// list must be non-empty and must start with a summary.
				convertedResponse.setReadmoreButton(reviewsInfo.getReadmoreButton());
				// First Item from the review list will be the overall data
				convertedResponse.addReview(toOverallReviewModel((ReviewSummary) reviewsInfo
						.getReviewList().get(0)));
				// Subsequent items will be the review lists
				if (reviewsInfo.getReviewList().size() > 1) {
					// Items from index 1 onward each become a ReviewModel, in order. For example,
					// four items give one overall model followed by three review models.
					for (int i = 1; i < reviewsInfo.getReviewList().size(); i++) {
						convertedResponse.addReview(toReviewModel(reviewsInfo
								.getReviewList().get(i)));
					}
				}
			}
		}
		return convertedResponse;
	}

	/**
	 * Convert the ReviewItem to ReviewModel
	 * @param review : ReviewItem
	 * @return reviewModel : ReviewModel
	 */
	public static ReviewModel toReviewModel(ReviewItem review) {
		ReviewModel reviewModel = null;
		if (review != null) {
			reviewModel = new ReviewModel();
			reviewModel.setTitle(review.getTitle());
			reviewModel.setLastModeratedTime(review.getLastModeratedTime());
			reviewModel.setLastModificationTime(review.getLastModificationTime());
			reviewModel.setPageTitle(review.getPageTitle());
			reviewModel.setProductId(review.getProductId());
			reviewModel.setRating(review.getRating());
			reviewModel.setRatingRange(review.getRatingRange());
			reviewModel.setReviewText(review.getReviewText());
			reviewModel.setUserNickname(review.getUserNickname());
			reviewModel.setReviewsNotFound(review.isReviewsNotFound());
		}
		return reviewModel;
	}

	/**
	 * Convert the ReviewSummary to OverallReviewModel
	 * @param reviewSummary : ReviewSummary
	 * @return : OverallReviewModel
	 */
	public static OverallReviewModel toOverallReviewModel(
			ReviewSummary reviewSummary) {
		OverallReviewModel overallReviewModel = null;
		if (reviewSummary != null) {
			overallReviewModel = new OverallReviewModel();
			overallReviewModel.setTitle(reviewSummary.getTitle());
			overallReviewModel.setAverageOverallRating(reviewSummary
					.getAverageOverallRating());
			overallReviewModel.setDeviceName(reviewSummary.getDeviceName());
			overallReviewModel.setManufacturerDisplayName(reviewSummary
					.getManufacturerDisplayName());
			overallReviewModel.setOverallRatingComments(reviewSummary
					.getOverallRatingComments());
			overallReviewModel.setOverallRatingRange(reviewSummary
					.getOverallRatingRange());
			// The rating averages are converted as a list, so a null averages list leaves the
			// ratings null.
			overallReviewModel.setRatings(toRatingModels(reviewSummary
					.getRatingsAverages()));
			overallReviewModel.setRecommendedComments(reviewSummary
					.getRecommendedComments());
			overallReviewModel.setTotalReviewCount(reviewSummary
					.getTotalReviewCount());
			overallReviewModel.setReviewsNotFound(reviewSummary.isReviewsNotFound());
		}
		return overallReviewModel;
	}

	/**
	 * Convert the RatingAverage list to a RatingModel list
	 * @param list : RatingAverage list
	 * @return : RatingModel list
	 */
	public static List<RatingModel> toRatingModels(List<RatingAverage> list) {
		List<RatingModel> ratingList = null;
		if (list != null) {
			ratingList = new ArrayList<RatingModel>();
			for (RatingAverage rating : list) {
				// Each RatingAverage becomes a RatingModel from its label, id and rating, in list
				// order.
				ratingList.add(new RatingModel(rating.getLabel(), rating
						.getId(), rating.getRating()));
			}
		}
		return ratingList;
	}

	/**
	 * Each spec group becomes one SpecsDetailsModel with its title and title2. A group with a null
	 * detail list gets a null item list, while an empty detail list gives an empty one. For
	 * example, two groups, one with three details and one with null, give two models: the first
	 * holds three items and the second holds null.
	 */
	public static List<SpecsDetailsModel> toSpecsDetailsModels(
			List<SpecGroup> list) {
		List<SpecsDetailsModel> specsDetailsList = null;
		if (list != null) {
			specsDetailsList = new ArrayList<SpecsDetailsModel>();
			// Declared outside the loop and assigned on both branches before it is added.
			SpecsDetailsModel specsDetails;
			for (SpecGroup specGroup : list) {
				if (specGroup.getSpecDetailsList() != null) {
					List<SpecsDetailsItemModel> specsDetailsItemList = new ArrayList<SpecsDetailsItemModel>();
					for (SpecDetail specDetails : specGroup
							.getSpecDetailsList()) {
						specsDetailsItemList.add(new SpecsDetailsItemModel(
								specDetails.getTitle(), specDetails
										.getDetailedText()));
					}
					specsDetails = new SpecsDetailsModel(
							specGroup.getTitle(), specsDetailsItemList);
					// Now populate "Title2"
					specsDetails.setTitle2(specGroup.getTitle2());
				} else {
					specsDetails = new SpecsDetailsModel(
							specGroup.getTitle(), null);
					specsDetails.setTitle2(specGroup.getTitle2());
				}
				specsDetailsList.add(specsDetails);
			}
		}
		return specsDetailsList;
	}
}
