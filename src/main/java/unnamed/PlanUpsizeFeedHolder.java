/*
 * Shows two plan icons on a plan-upgrade feed card: one for the plan name and one for its
 * description. The image views are found once in the constructor. initLayout then picks medium or
 * large icons based on the model's sub-label.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.PlanUpgradeFeedModel;

public class PlanUpsizeFeedHolder extends BaseFeedCard {

    private PlanUpgradeFeedModel feedModel16;

    private ImageView labelImage;
    private ImageView recommendedLabelImage;

    public PlanUpsizeFeedHolder(BaseFragment fragment, View layoutView) {
        super(fragment, layoutView);

        labelImage = (ImageView) layoutView.findViewById(AppResources10.Id.layout_feed_type_planupsize_labelImage);
        recommendedLabelImage = (ImageView) layoutView.findViewById(AppResources10.Id.layout_feed_type_planupsize_recommendedLabel);
    }

    @Override
                public void initLayout(View layoutView) {
        // A model that isn't a PlanUpgradeFeedModel makes this cast throw ClassCastException. A
        // null model returns before any view changes.
        feedModel16 = (PlanUpgradeFeedModel) getFeedModel();

        if(feedModel16 == null) {
            return;
        } else {
            // This reads the inherited feedModel. A null sub-label counts as not equal, so it
            // takes the medium branch. Only "upsizeFeed", in any letter case, hides the headline
            // and uses large icons.
            if (!"upsizeFeed".equalsIgnoreCase(feedModel.getSubLabel())){
                labelImage.setImageDrawable(IconHelper.getMediumPlanIcon(fragment.getContext(), feedModel16.getPlanName()));
                recommendedLabelImage.setImageDrawable(IconHelper.getMediumPlanIcon(fragment.getContext(), feedModel16.getPlanDescription()));
            } else {
                headlineView.setVisibility(View.GONE);
                labelImage.setImageDrawable(IconHelper.getLargePlanIcon(fragment.getContext(), feedModel16.getPlanName()));
                recommendedLabelImage.setImageDrawable(IconHelper.getLargePlanIcon(fragment.getContext(), feedModel16.getPlanDescription()));
            }
        }
    }
}
