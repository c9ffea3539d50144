/*
 * Gson model for the reviews module: a ButtonResponse with a list of ReviewItem entries and a
 * read-more button text. ReviewItem extends ReviewSummary, so each review object can carry the
 * summary fields alongside its own rating, nickname and text. Those summary fields include the
 * total count, the average rating and the RatingAverage list. Counts, ratings and times are all
 * kept as strings, so no parsing happens here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewsInfo extends ButtonResponse {
    /**
     * Filled from productReviews or, when that key is absent, from productReviewsShopRtl. If a
     * payload carries both keys, Gson keeps whichever one it reads last.
     */
    @SerializedName(value = "productReviews", alternate = "productReviewsShopRtl")
    private List<ReviewItem> reviewList;

    public List<ReviewItem> getReviewList() {
        return reviewList;
    }

    @SerializedName("readmoreButton")
    private String readmoreButton;

    public String getReadmoreButton() {
        return readmoreButton;
    }

    /**
     * Inherits every ReviewSummary field, so any summary keys present on a review object are read
     * into that review too.
     */
    public class ReviewItem extends ReviewSummary {
        @SerializedName("productId")
        private String productId;

        /**
         * The rating and its range are strings as sent, so any numeric use must parse them and
         * handle null.
         */
        @SerializedName("rating")
        private String rating;

        @SerializedName("ratingRange")
        private String ratingRange;

        @SerializedName("userNickname")
        private String userNickname;

        @SerializedName("pageTitle")
        private String pageTitle;

        @SerializedName("lastModeratedTime")
        private String lastModeratedTime;

        @SerializedName("reviewText")
        private String reviewText;

        @SerializedName("lastModificationTime")
        private String lastModificationTime;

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

        public String getRating() {
            return rating;
        }

        public String getProductId() {
            return productId;
        }

        public String getReviewText() {
            return reviewText;
        }
    }

    /**
     * Base class for ReviewItem; its fields are read from the same JSON object as the ReviewItem
     * that extends it.
     */
    public class ReviewSummary {

        /**
         * Kept as a string, so the count must be parsed before any arithmetic.
         */
        @SerializedName("totalReviewCount")
        private String totalReviewCount;

        public String getTitle() {
            return title;
        }

        @SerializedName("title")
        private String title;

        @SerializedName("manufacturerDisplayName")
        private String manufacturerDisplayName;

        /**
         * The only boolean in these classes. Gson leaves it false when the key is missing, so a
         * missing key gives the same result as an explicit false.
         */
        @SerializedName("reviewsNotFound")
        private boolean reviewsNotFound;

        @SerializedName("averageOverallRating")
        private String averageOverallRating;

        @SerializedName("recommendedComments")
        private String recommendedComments;

        @SerializedName("overallRatingComments")
        private String overallRatingComments;

        @SerializedName("deviceName")
        private String deviceName;

        @SerializedName("overallRatingRange")
        private String overallRatingRange;

        /**
         * Null when ratingsAverages is absent; each element pairs an id and a label with a rating
         * string.
         */
        @SerializedName("ratingsAverages")
        private List<RatingAverage> ratingsAverages;

        public String getOverallRatingRange() {
            return overallRatingRange;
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

        public List<RatingAverage> getRatingsAverages() {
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
     * One labelled rating in ratingsAverages, with the id, label and rating all kept as strings.
     */
    public class RatingAverage {
        @SerializedName("id")
        private String id;

        @SerializedName("label")
        private String label;

        @SerializedName("rating")
        private String rating;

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


}
