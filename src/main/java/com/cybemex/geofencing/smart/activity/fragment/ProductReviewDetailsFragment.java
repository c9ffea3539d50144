/*
 * Builds a review screen from the Reviews stored in SMARTResponse. It shows the overall average
 * rating, a recommend percentage and four secondary ratings, then one row per review, each
 * followed by a divider. All of it is built in onCreateView, so the reviews must already be stored
 * by then. The container's root view must also hold footer_btn_addtoCard.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.reviews.Result;
import com.cybemex.geofencing.smart.model.reviews.Reviews;
import com.cybemex.geofencing.smart.utils.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ProductReviewDetailsFragment extends SMARTAbstractFragment{
	
	private static final String TAG = "ManageBTFound";
	
	private Activity activity;

	public ProductReviewDetailsFragment() {
	}

	/**
	 * Factory that returns a new fragment with no arguments.
	 */
	public static ProductReviewDetailsFragment getNewInstance(){
		return new ProductReviewDetailsFragment();
	}

	@Override
	protected String getAnalyticsName() {
		return "ProductReviewDetailScreen";
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.product_review_details, container,
				false);

		// When the footer add-to-cart button is visible, bottom padding equal to its height keeps
		// the last review from sitting under it. If the footer has not been laid out yet, its
		// height is 0 and no padding is added.
		if (container.getRootView().findViewById(R.id.footer_btn_addtoCard).getVisibility()==View.VISIBLE) {
			v.findViewById(R.id.reviewList)
					.setPadding(0, 0, 0, container.getRootView()
									.findViewById(R.id.footer_btn_addtoCard).getHeight());
		}

		Reviews reviews = SMARTResponse.INSTANCE.getReviews();
		NumberFormat numberFormat = new DecimalFormat("#0.00");

		RatingBar mainRatingBar = (RatingBar) v
				.findViewById(R.id.review_product_rateBar);
		TextView mainRating = (TextView) v.findViewById(R.id.pro_rating_text);
		// The average is shown with two decimals over the rating range, so an average of 4.25 with
		// a range of 5 reads "4.25/5".
		if (reviews.getReviewStatistics().getAverageOverallRating() != null) {
			mainRatingBar.setRating(reviews.getReviewStatistics()
					.getAverageOverallRating().floatValue());
			mainRating.setText(numberFormat.format(reviews.getReviewStatistics()
					.getAverageOverallRating())
					+ "/"
					+ reviews.getReviewStatistics().getOverallRatingRange());
		}

		TextView recomandText = (TextView) v
				.findViewById(R.id.overall_recomand_text);
		// Both counts must be positive, which also rules out dividing by zero. Multiplying before
		// dividing matters when the counts are integers: 7 of 9 gives 700 / 9 = 77, whereas 7 / 9
		// * 100 would give 0.
		if (reviews.getReviewStatistics().getRecommendedCount() > 0
				&& reviews.getReviewStatistics().getTotalReviewCount() > 0) {
			recomandText.setText(reviews.getReviewStatistics()
					.getRecommendedCount()
					* 100
					/ reviews.getReviewStatistics().getTotalReviewCount()
					+ getString(R.string.recommand_review_str));
		} else {
			recomandText.setVisibility(View.GONE);
			((ImageView) v.findViewById(R.id.ic_overall_chk))
					.setVisibility(View.GONE);
		}

		// A missing secondary rating is shown with an "N/A" label and a rating of 0.0; the same
		// rule applies to the three ratings below.
		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getEaseOfUse() == null) {
			Utils.setReview(v.findViewById(R.id.ease_of_use_rating),
					"Ease of use N/A", 0.0);
		} else {
			Utils.setReview(
					v.findViewById(R.id.ease_of_use_rating),
					"Ease of use",
					reviews.getReviewStatistics()
							.getSecondaryRatingsAverages().getEaseOfUse()
							.getAverageRating());
		}

		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getDesign() == null) {
			Utils.setReview(v.findViewById(R.id.design_rating), "Design N/A", 0.0);
		} else {
			Utils.setReview(
					v.findViewById(R.id.design_rating),
					"Design",
					reviews.getReviewStatistics().getSecondaryRatingsAverages()
							.getDesign().getAverageRating());
		}

		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getFeatures() == null) {
			Utils.setReview(v.findViewById(R.id.feature_rating),
					"Features N/A", 0.0);
		} else {
			Utils.setReview(
					v.findViewById(R.id.feature_rating),
					"Features",
					reviews.getReviewStatistics().getSecondaryRatingsAverages()
							.getFeatures().getAverageRating());
		}

		if (reviews.getReviewStatistics().getSecondaryRatingsAverages()
				.getPerformance() == null) {
			Utils.setReview(v.findViewById(R.id.performance_rating),
					"Performance N/A", 0.0);
		} else {
			Utils.setReview(
					v.findViewById(R.id.performance_rating),
					"Performance",
					reviews.getReviewStatistics().getSecondaryRatingsAverages()
							.getPerformance().getAverageRating());
		}

		ViewGroup reviewContainer = (ViewGroup) v
				.findViewById(R.id.reviewList);
		// Each review adds one row and one divider to reviewList, in the order the results come.
		for (Result result : reviews.getResults()) {

			LayoutInflater inflater1 = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View viewChild = inflater1.inflate(R.layout.product_review, null,
					false);
			RatingBar userRating = (RatingBar) viewChild
					.findViewById(R.id.review_product_rateBar);
			TextView userdate = (TextView) viewChild
					.findViewById(R.id.review_date);
			ImageView imgRecomd = (ImageView) viewChild
					.findViewById(R.id.overall_recomand_img);
			TextView recomdUser = (TextView) viewChild
					.findViewById(R.id.overall_recomand_text);

			TextView tilte = (TextView) viewChild
					.findViewById(R.id.rating_desc_header);

			TextView desc = (TextView) viewChild
					.findViewById(R.id.rating_desc);
			userRating.setRating(result.getRating());
			String strDate = result.getLastModificationTime();
			// Keeps only the text before the first "T"; a value without "T" is shown unchanged.
			if (strDate.contains("T"))
				strDate = strDate.substring(0, strDate.indexOf("T"));
			userdate.setText(strDate);
			
			// Boolean.TRUE.equals treats a null flag as not recommended and hides both the text
			// and the icon.
			if (Boolean.TRUE.equals(result.getIsRecommended())) {
				recomdUser.setText(getString(R.string.yes_recommand_review_str));
				imgRecomd.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_check_red));
			} else{
				recomdUser.setVisibility(View.GONE);
				imgRecomd.setVisibility(View.GONE);
			}

			// The title must not be null before it is upper-cased.
			tilte.setText(result.getTitle().toUpperCase());

			desc.setText(result.getReviewText());

			reviewContainer.addView(viewChild);

			// A divider follows every row, the last one included.
			reviewContainer.addView(inflater1.inflate(R.layout.divider, null, false));
		}

		return v;
	}

}
