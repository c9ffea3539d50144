/*
 * Parses a product reviews module: a list of review items and a read-more label, with summary and
 * rating types nested inside. ReviewItem extends ReviewSummary, so one JSON review object can
 * carry both the summary keys and its own review keys, and a single ReviewItem type serves both.
 * Every value stays the string received, except the reviewsNotFound flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReviews extends BaseModule2 {
	@SerializedName("productReviews")
	private List<ReviewItem> productReviews;
	/**
	 * The key is all lower case, "readmoreButton", while the field name is camel case.
	 */
	@SerializedName("readmoreButton")
	private String readMoreButton;

	/**
	 * @return the productReviews
	 */
	public List<ReviewItem> getProductReviews() {
		return productReviews;
	}

	/**
	 * @return the readMoreButton
	 */
	public String getReadMoreButton() {
		return readMoreButton;
	}

	/**
	 * One labelled rating held as strings. Its "rating" key is unrelated to the one ReviewItem
	 * declares, because the two classes share no hierarchy.
	 */
	public class ReviewRating {
		@SerializedName("label")
		private String label;
		@SerializedName("rating")
		private String rating;
		@SerializedName("id")
		private String id;

		public String getLabel() {
			return label;
		}

		public String getId() {
			return id;
		}

		public String getRating() {
			return rating;
		}
	}

	/**
	 * Totals and averages arrive as strings, so callers must parse them. ratingsAverages holds one
	 * ReviewRating per entry.
	 */
	public class ReviewSummary {
		@SerializedName("totalReviewCount")
		private String totalReviewCount;
		@SerializedName("deviceName")
		private String deviceName;
		@SerializedName("recommendedComments")
		private String recommendedComments;
		@SerializedName("overallRatingComments")
		private String overallRatingComments;
		@SerializedName("title")
		private String title;
		@SerializedName("averageOverallRating")
		private String averageOverallRating;
		@SerializedName("overallRatingRange")
		private String overallRatingRange;
		@SerializedName("ratingsAverages")
		private List<ReviewRating> ratingsAverages;
		@SerializedName("manufacturerDisplayName")
		private String manufacturerDisplayName;
		/**
		 * A primitive, so an absent key reads as false, not null.
		 */
		@SerializedName("reviewsNotFound")
		private boolean reviewsNotFound;

		public String getOverallRatingRange() {
			return overallRatingRange;
		}

		/**
		 * @return the title
		 */
		public String getTitle() {
			return title;
		}

		public String getAverageOverallRating() {
			return averageOverallRating;
		}

		public String getRecommendedComments() {
			return recommendedComments;
		}

		public String getOverallRatingComments() {
			return overallRatingComments;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public List<ReviewRating> getRatingsAverages() {
			return ratingsAverages;
		}

		public String getManufacturerDisplayName() {
			return manufacturerDisplayName;
		}

		public String getTotalReviewCount() {
			return totalReviewCount;
		}

		public boolean isReviewsNotFound() {
			return reviewsNotFound;
		}

	}

	/**
	 * Inherits every ReviewSummary field, so Gson rejects this class if it declares any JSON name
	 * the summary already uses, such as "title". Its own "rating" key is allowed because
	 * ReviewSummary has none.
	 */
	public class ReviewItem extends ReviewSummary {
		@SerializedName("pageTitle")
		private String pageTitle;
		@SerializedName("productId")
		private String productId;
		@SerializedName("rating")
		private String rating;
		@SerializedName("lastModeratedTime")
		private String lastModeratedTime;
		@SerializedName("ratingRange")
		private String ratingRange;
		@SerializedName("userNickname")
		private String userNickname;
		@SerializedName("lastModificationTime")
		private String lastModificationTime;
		@SerializedName("reviewText")
		private String reviewText;

		public String getPageTitle() {
			return pageTitle;
		}

		public String getLastModeratedTime() {
			return lastModeratedTime;
		}

		public String getRatingRange() {
			return ratingRange;
		}

		public String getUserNickname() {
			return userNickname;
		}

		public String getLastModificationTime() {
			return lastModificationTime;
		}

		/**
		 * @return the rating
		 */
		public String getRating() {
			return rating;
		}

		/**
		 * @return the productId
		 */
		public String getProductId() {
			return productId;
		}

		public String getReviewText() {
			return reviewText;
		}

	}

}
