/*
 * Shows the headline card's image in a single view looked up once in the constructor. initLayout
 * computes a target size: half the screen width, and the height from calcTabletWidth_height().
 * displayPlanImage then shows a plan icon for plan-upgrade models, or calls displayFeedImage,
 * which tries a remote URL, then a local drawable name, and hides the view when neither is
 * present.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.PlanUpgradeFeedModel;

/**
 * HeadlineImageHolder.
 * <p/>
 * Holder class to init headline card layout.
 * <p/>
 */
public class HeadlineImageHolder extends FeedHeadlineBase {

    private static final String TAG = "rtb";
    private ImageView planImage;
    private FeedModel headlineFeedModel;

    public HeadlineImageHolder(BaseFragment fragment, View itemView) {
        super(fragment, itemView);
        planImage = (ImageView) itemView.findViewById(R.id.layout_feed_type_labelheadline_planImage);
    }

    @Override
    public void initLayout(View view) {
        headlineFeedModel = getFeedModel();

        // Both values are cast to int, so fractional pixels are dropped; on a 1081 px wide screen
        // the width is 540.
        int height = (int) calcTabletWidth_height();
        int width = (int) (getScreenWidth()/2);

        MobileFirstApplication.getLogHandler()
                .d(TAG, "Calculated width:" + width + " Height:" + height);

        displayPlanImage(width, height);
    }

    private void displayPlanImage(int width, int height) {
        planImage.setVisibility(View.VISIBLE);

        if (headlineFeedModel instanceof PlanUpgradeFeedModel) {
            PlanUpgradeFeedModel feedModel = (PlanUpgradeFeedModel) headlineFeedModel;
            planImage.setImageDrawable(IconHelper.getLargePlanIcon(fragment.getContext(), feedModel.getPlanName()));
        } else {
            displayFeedImage(width, height);
        }
    }

    private void displayFeedImage(int width, int height) {
        final String imageUrl;
        // Only null is checked here, so an empty detail text still goes to buildImageUrl instead
        // of falling through to the local image name.
        if (headlineFeedModel.getDetailText() != null) {
            // The comparison ignores case. A cropped headline passes only the height, with width
            // 0; any other sub-label passes only the width, with height 0.
            if ("headlineCroppedImage".equalsIgnoreCase(headlineFeedModel.getSubLabel())) {
                imageUrl = buildImageUrl(headlineFeedModel.getDetailText(), 0, height);
            } else {
                imageUrl = buildImageUrl(headlineFeedModel.getDetailText(), width, 0);
            }
            MobileFirstApplication.getLogHandler()
                    .d(TAG, "ImageUrl:: " + imageUrl);
            loadImage(planImage, imageUrl);
        } else if (headlineFeedModel.getImageName() != null) {
            planImage.setImageResource(ResourceUtils.getResourceId(fragment.getContext(),
                    headlineFeedModel.getImageName()));
        } else {
            planImage.setVisibility(View.GONE);
            MobileFirstApplication
                    .getLogHandler()
                    .e(TAG,
                            "ImageNotLoaded:Image name & URL is missing... FeedName:"
                                    + getFeedName() + "Header:" + headlineFeedModel.getLabel());
        }
    }
}
