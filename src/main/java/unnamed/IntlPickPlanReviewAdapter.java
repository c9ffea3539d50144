/*
 * Shows review entries in a RecyclerView, each row giving an item's text, review code and heading.
 * inflateReviewHolder inflates a LinearLayout row, and the holder finds its three text views and
 * hides the heading. bindReview then copies the model at each position into those views. The list
 * is held by reference and sets the row count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanIncludeReviewPageModel;

import java.util.List;

public class IntlPickPlanReviewAdapter extends RecyclerView.Adapter{

	public static class ReviewViewHolder extends RecyclerView.ViewHolder
	{
		public TextView countryNameView;
		public TextView bulletView;
		public int position;
		public TextView headingView;

		public ReviewViewHolder(LinearLayout v)
		{
			super(v);
			countryNameView = v.findViewById(R.id.countryNameTitle);
			bulletView = v.findViewById(R.id.bulletPoints);
			headingView = v.findViewById(R.id.includesHeadingTitle);
			// The heading starts hidden on every holder; binding changes only its text, never its
			// visibility.
			headingView.setVisibility(View.GONE);
		}
	}

	private List<IntlPickPlanIncludeReviewPageModel> reviewPages;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
	{
		bindReview((ReviewViewHolder)holder, i);

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		return inflateReviewHolder(viewGroup,i);
	}

	public IntlPickPlanReviewAdapter(List<IntlPickPlanIncludeReviewPageModel> reviewPages)
	{
		this.reviewPages = reviewPages;
	}
	public void bindReview(ReviewViewHolder holder, int position)
	{
		final IntlPickPlanIncludeReviewPageModel reviewModel = reviewPages.get(position);
		// A null entry clears the row's text, so a recycled row shows nothing from the item it last
		// showed.
		if (reviewModel != null)
		{
			// Text is set directly, unlike the two fields below, which fall back to an empty
			// string.
			holder.countryNameView.setText(reviewModel.getText());

			// Review code and heading are written when non-null; otherwise the view is cleared.
			if(reviewModel.getReviewCode()!=null){
				holder.bulletView.setText(reviewModel.getReviewCode());
			} else {
				holder.bulletView.setText("");
			}
			if(reviewModel.getHeading()!=null){
				holder.headingView.setText(reviewModel.getHeading());
			} else {
				holder.headingView.setText("");
			}

			// The position is stored only for non-null models; the clearing branch leaves the
			// earlier value in place.
			holder.position = position;
		}
		else
		{
			holder.countryNameView.setText("");
			holder.bulletView.setText("");
			holder.headingView.setText("");
		}

	}
	@Override
	public int getItemCount()
	{
		return reviewPages.size();
	}

	public ReviewViewHolder inflateReviewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The cast requires a LinearLayout root, matching the holder constructor's parameter type.
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.setup_intl_plan_country_rates_details_item, parent, false);

		return new ReviewViewHolder(view);
	}

}
