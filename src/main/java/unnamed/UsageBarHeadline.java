/*
 * Shows a plan-usage card with a title and usage text taken from the model's plan detail and an
 * animated horizontal bar. initLayout finds the three views and then binds them only when the
 * bound model is a CloudIntegrationFeedModel; any other model is logged and leaves the views as
 * inflated. The bar data is built from the usage percent, a colour and a line height, then handed
 * to an animation helper that starts straight away.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.animations.BarGraphDataModel;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.HorizontalProgressBarAnimationHelper;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.CloudIntegrationFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PlanDetailModel;

public class UsageBarHeadline extends BaseFeedCard {

    private static final String TAG = "rsw";
    private MFTextView titleView;
    private MFTextView usageView;
    private CustomArcView arcView;

    public UsageBarHeadline(BaseFragment fragment, View layout) {
        super(fragment, layout);
    }

    @Override
    public void initLayout(View layout) {
        bindViews(layout);
        bindUsageBar();
    }

    private void bindViews(View layout) {
        titleView = layout.findViewById(AppResources10.Id.layout_feed_type_headline_no_image_bar_title);
        usageView = layout.findViewById(AppResources10.Id.layout_feed_type_headline_no_image_bar_usageTxt);
        arcView = layout.findViewById(AppResources10.Id.layout_feed_type_headline_no_image_bar_customArcView);
    }

    private void bindUsageBar() {
        if (!(feedModel instanceof CloudIntegrationFeedModel)) {
            MobileFirstApplication.getLogHandler().d(TAG,"Feed model is not instance of CloutIntegrationFeed -- return");
            return;
        }


        CloudIntegrationFeedModel cloudIntegrationFeedModel = (CloudIntegrationFeedModel) feedModel;

        // getPlanDetail must be non-null here, since the title, usage text and bar data are all
        // read from it.
        titleView.setText(cloudIntegrationFeedModel.getPlanDetail().getMessage());

        usageView.setText(cloudIntegrationFeedModel.getPlanDetail().getUsageText());
        arcView.setVisibility(View.VISIBLE);
        // Resources.getDimension returns the size in pixels for the current display; this value
        // becomes the height of the bar line.
        float intHeightInDp = arcView.getContext().getResources().getDimension(AppResources10.Dimen.feed_horizontal_progress_bar_line_height);
        BarGraphDataModel dataModel = buildBarGraphModel(cloudIntegrationFeedModel.getPlanDetail(), intHeightInDp);
        HorizontalProgressBarAnimationHelper animationHelper = new HorizontalProgressBarAnimationHelper
                (arcView, dataModel, arcView.getContext());
        animationHelper.startAnimation();
    }

    private BarGraphDataModel buildBarGraphModel(PlanDetailModel planDetailModel, float heightInDp) {
        float planLimit = 0;

        // A null usage percent leaves the bar value at 0; otherwise Float.parseFloat turns "42.5"
        // into 42.5f and throws NumberFormatException on text that is not a number.
        if (planDetailModel.getUsagePercent() != null) {
            planLimit = Float.parseFloat(planDetailModel.getUsagePercent());
        }
        int color;

        // An empty colour, or one without "#", falls back to "#EEEEEE"; a value such as "#FF0000"
        // is parsed as it stands.
        if (TextUtils.isEmpty(planDetailModel.getColor()) || !(planDetailModel.getColor().contains("#"))) {
            color = Color.parseColor("#EEEEEE");

        } else
            color = Color.parseColor(planDetailModel.getColor());

        // The dot and the point-when-empty are both turned off and the bar is marked limited; the
        // session's page name is passed as loggedInMDN and the plan category as the bucket type.
        BarGraphDataModel dataModel = BarGraphDataModel.newBuilder(color, planLimit, heightInDp).showDot(false)
                .isUnlimited(false).loggedInMDN(SessionStore2.getInstance().getPageName())
                .bucketType(planDetailModel.getCategory()).showPointWhenEmpty(false).build();


        return dataModel;
    }
}
