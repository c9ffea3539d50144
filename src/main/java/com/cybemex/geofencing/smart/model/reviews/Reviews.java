/*
 * Maps a product's review reply: summary statistics plus the list of individual reviews as Result
 * entries. ReviewStatistics holds the overall average, the rating range, the recommended and total
 * counts, and a SecondaryRatingsAverages object. Its four aspects, ease of use, design,
 * performance and features, each wrap a single average in a Rating. Every number is boxed, so any
 * key missing from the reply shows up as null where it is read.
 */
package com.cybemex.geofencing.smart.model.reviews;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Reviews {

    /**
     * Null when the reply has no statistics key, so check it before reading the average or the
     * counts.
     */
    @Expose
    private ReviewStatistics reviewStatistics;
    /**
     * Starts empty, so a product without reviews gives an empty list.
     */
    @Expose
    private List<Result> results = new ArrayList<>();

    public ReviewStatistics getReviewStatistics() {
        return reviewStatistics;
    }

    public void setReviewStatistics(ReviewStatistics reviewStatistics) {
        this.reviewStatistics = reviewStatistics;
    }

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    /**
     * Static nested, so Gson can create it without an enclosing Reviews instance.
     */
    public static class ReviewStatistics {

        /**
         * Double, not double, so a missing average stays null rather than 0.0.
         */
        @Expose
        private Double averageOverallRating;
        @Expose
        private Integer overallRatingRange;
        @Expose
        private Integer recommendedCount;
        /**
         * Boxed counts: unboxing a null count throws, and 0 is a real count distinct from null.
         */
        @Expose
        private Integer totalReviewCount;
        @Expose
        private SecondaryRatingsAverages secondaryRatingsAverages;

        public Double getAverageOverallRating() {
            return averageOverallRating;
        }

        public void setAverageOverallRating(Double averageOverallRating) {
            this.averageOverallRating = averageOverallRating;
        }

        public Integer getOverallRatingRange() {
            return overallRatingRange;
        }

        public void setOverallRatingRange(Integer overallRatingRange) {
            this.overallRatingRange = overallRatingRange;
        }

        public Integer getRecommendedCount() {
            return recommendedCount;
        }

        public void setRecommendedCount(Integer recommendedCount) {
            this.recommendedCount = recommendedCount;
        }

        public Integer getTotalReviewCount() {
            return totalReviewCount;
        }

        public void setTotalReviewCount(Integer totalReviewCount) {
            this.totalReviewCount = totalReviewCount;
        }

        public SecondaryRatingsAverages getSecondaryRatingsAverages() {
            return secondaryRatingsAverages;
        }

        public void setSecondaryRatingsAverages(SecondaryRatingsAverages secondaryRatingsAverages) {
            this.secondaryRatingsAverages = secondaryRatingsAverages;
        }
    }

    public static class SecondaryRatingsAverages {

        /**
         * Each aspect is its own nullable Rating, so reading its average takes two null checks,
         * one on the aspect and one on averageRating.
         */
        @Expose
        private Rating easeOfUse;
        @Expose
        private Rating design;
        @Expose
        private Rating performance;
        @Expose
        private Rating features;

        public Rating getEaseOfUse() {
            return easeOfUse;
        }

        public void setEaseOfUse(Rating easeOfUse) {
            this.easeOfUse = easeOfUse;
        }

        public Rating getDesign() {
            return design;
        }

        public void setDesign(Rating design) {
            this.design = design;
        }

        public Rating getPerformance() {
            return performance;
        }

        public void setPerformance(Rating performance) {
            this.performance = performance;
        }

        public Rating getFeatures() {
            return features;
        }

        public void setFeatures(Rating features) {
            this.features = features;
        }
    }

    /**
     * Shared wrapper for one average, used by all four aspects.
     */
    public static class Rating {

        @Expose
        private Double averageRating;

        public Double getAverageRating() {
            return averageRating;
        }

        public void setAverageRating(Double averageRating) {
            this.averageRating = averageRating;
        }
    }
}
