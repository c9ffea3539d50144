/*
 * Fills a prepay plan feed card from its model. The constructor looks up two label images.
 * initLayout fills three text views from the model's analytics fields and sets the action view
 * from the "FeedLink" button entry. It then sets both images from medium white plan icons, one
 * looked up by plan name and one by plan description.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedPlanModel;

public class PrepayPlanFeedHolder extends FeedCardViewHolder {
	private PrepayFeedPlanModel planModel;

	private ImageView planLabelImage;
	private ImageView recommendedLabelImage;

	public PrepayPlanFeedHolder(BaseFragment fragment, View itemView) {
		super(fragment, itemView);
		planLabelImage = (ImageView) itemView.findViewById(R.id.layout_feed_type_planupsize_labelImage);
		recommendedLabelImage = (ImageView) itemView.findViewById(R.id.layout_feed_type_planupsize_recommendedLabel);
	}

	@Override
	public void initLayout(View x) {
		planModel = (PrepayFeedPlanModel) getFeedModel();
		// If the cast model is null, nothing is rebound and the views keep whatever they showed
		// before.
		if (planModel == null)
			return;
		setText(headlineView, planModel.getAnalyticsKey());
		setText(headingView, planModel.getAnalyticsCategory());
		setText(subHeadingView, planModel.getAnalyticsAction());
		bindFeedLink();
		planLabelImage.setImageDrawable(IconHelper.getMediumWhitePlanIcon(fragment.getContext(), planModel.getPlanName()));
		recommendedLabelImage.setImageDrawable(IconHelper.getMediumWhitePlanIcon(fragment.getContext(), planModel.getPlanDescription()));
	}

	private void bindFeedLink() {
		Action action = planModel.getButtonMap().get("FeedLink");
		if (action != null) {
			actionView.setText(action.getTitle());
			actionView.setTag(action);
			actionView.setVisibility(View.VISIBLE);
		} else {
			actionView.setText("");
			actionView.setTag(null);
			actionView.setVisibility(View.GONE);
		}
	}
}
