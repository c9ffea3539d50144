/*
 * Headline usage card that draws a progress arc from the model's per-plan contributions and picks
 * one of four presentations. These are an overage cost with a currency symbol, a clear-spot timer,
 * a shared image, or data remaining with a unit icon and plan icon. Child views are looked up once
 * in the constructor from the root view, and initLayout fills them. Clear-spot text arrives later
 * through onEvent. Outside clear-spot, the text turns red when the remaining percentage is 10 or
 * less.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.ProgressBarNewAnimation;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import com.cybemex.mobilefirst.ubiquitous.models.UsageFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PlanDetailModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.ColorSchemeModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;

import java.util.ArrayList;
import java.util.List;

public class UsageHeadlineHolder extends BaseFeedCard {

    private CircleTextView currencyView;
    private MFTextView usageTextView;
    private ImageView unitImageView;
    private final ImageView unlimitedImageView;
    private CustomArcView progressArc;
    ProgressBarNewAnimation barAnimation;
    private UsageFeedModel usageModel;
    /**
     * Starts empty, so a clear-spot card shows blank text until an event supplies it. Keeping the
     * value lets a later bind reuse it.
     */
    private String clearSpotText = "";

    public UsageHeadlineHolder(BaseFragment fragment, View rootfeedView) {
        super(fragment, rootfeedView);
        // Views are found on the root feed view, not on the layout later passed to initLayout.
        progressArc = (CustomArcView) rootfeedView.findViewById(R.id.layout_feedgraphicheadline_progressBar);
        unitImageView = (ImageView) rootfeedView.findViewById(R.id.layout_feedgraphicheadline_unitImage);
        usageTextView = (MFTextView) rootfeedView.findViewById(R.id.layout_feedgraphicheadline_usageText);
        currencyView = (CircleTextView) rootfeedView.findViewById(R.id.layout_feedgraphicheadline_currencySymbol);
        unlimitedImageView = (ImageView) rootfeedView.findViewById(R.id.layout_feedgraphicheadline_unlimitedImage);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void initLayout(View feedLayoutView) {
        // Any model that is not a UsageFeedModel leaves the card untouched.
        if (!(getFeedModel() instanceof UsageFeedModel)) return;
        usageModel = (UsageFeedModel) getFeedModel();


        // The arc is built before the branch, so every presentation gets it.
        buildProgressAnimation();

        // The branches are checked in order, so overage takes precedence over the clear-spot and
        // shared flags.
        if (usageModel.isOverage()) {
            setText(usageTextView, usageModel.getOverageCostIncured());
            usageTextView.setVisibility(View.VISIBLE);
            currencyView.setVisibility(View.VISIBLE);
            unitImageView.setVisibility(View.GONE);
            unlimitedImageView.setVisibility(View.GONE);
        } else if (usageModel.isClearSpot()) {
            currencyView.setVisibility(View.GONE);
            unlimitedImageView.setVisibility(View.GONE);
            unitImageView.setImageResource(R.drawable.icon_popdata_timer);
            setText(usageTextView, clearSpotText);
            usageTextView.setVisibility(View.VISIBLE);

            // The single-argument setTextAppearance needs API 23; older devices use the overload
            // that takes a context.
            if (DeviceUtils.isMarshmellowOrAbove()) {
                usageTextView.setTextAppearance(R.style.Style_MyFeed_GraphicHeadLineClearSpot_UsageText);
            } else {
                usageTextView.setTextAppearance(usageTextView.getContext(), R.style.Style_MyFeed_GraphicHeadLineClearSpot_UsageText);
            }
        } else if (usageModel.isShared()) {
            usageTextView.setVisibility(View.GONE);
            currencyView.setVisibility(View.GONE);
            unlimitedImageView.setVisibility(View.VISIBLE);
            // Detail text is read from feedModel, not usageModel. Empty detail text falls back to
            // the bundled unlimited logo.
            final String detailText = feedModel.getDetailText();
            if (!TextUtils.isEmpty(detailText)) {
                String mImageUrl = detailText;
                int mImageType = ImageLoadHelper.getMFImageType(detailText);
                // Only image type 1001 is rebuilt through buildImageUrl with zero width and
                // height; other detail text is loaded as given.
                if (mImageType == 1001) {
                    mImageUrl = FeedViewUtils.buildImageUrl(detailText, 0, 0);
                }
                ImageLoadHelper.setImageInFragment(unlimitedImageView, mImageUrl);
            }else{
                unlimitedImageView.setImageResource(R.drawable.mf_unlimited_logo_small);
            }
            unitImageView.setVisibility(View.GONE);
        } else {
            unitImageView.setVisibility(View.VISIBLE);
            usageTextView.setVisibility(View.VISIBLE);
            currencyView.setVisibility(View.GONE);
            unlimitedImageView.setVisibility(View.GONE);

            if (usageModel.getTotalDataRemaining() != null) {
                // Strings of 5 or more characters, such as "12.50", use the smaller text size;
                // shorter ones keep the default size.
                if (usageModel.getTotalDataRemaining().length() >= 5) {
                    setTextSizeAndText(usageTextView, usageModel.getTotalDataRemaining(), R.dimen.usage_text_small_size);
                } else {
                    setText(usageTextView, usageModel.getTotalDataRemaining());
                }
            }

            // A null usage description is passed on as an empty string.
            unitImageView.setImageDrawable(IconHelper.getDataUnitIcon(fragment.getContext(), (usageModel.getUsageDescription() == null ? "" : usageModel.getUsageDescription())));
			
			// The plan icon goes into the inherited imageView and is shown only when a plan name
			// is present.
			if (StringUtils2.isNotEmpty(usageModel.getPlanName())) {
				this.imageView.setImageDrawable(IconHelper.getPlanIcon(fragment.getActivity(), usageModel.getPlanName()));
             	this.imageView.setVisibility(View.VISIBLE);
         	}
        }


        // The red colour applies after every branch except clear-spot: 10% remaining turns red,
        // and 11% does not.
        if (!usageModel.isClearSpot() && usageModel.getDataRemainingPercentage() <= 10) {
            usageTextView.setTextColor(ResourceUtils2.getColor(fragment.getContext(), R.color.mf_styleguide_red));
        }
    }

    /**
     * Copies the remaining percentage and the clear-spot and shared flags into a new MyDataModel,
     * then hands it with the arc view to ProgressBarNewAnimation. Each plan becomes one colour
     * segment whose contribution is capped at 100, so 130 becomes 100 and 40 stays 40.
     */
    private void buildProgressAnimation() {

        MyDataModel myDataModel = new MyDataModel(null);
        myDataModel.setTotalDataRemainingPercentage(usageModel.getDataRemainingPercentage());
        List<PlanDetailModel> planDetails = usageModel.getPlanDetails();
        List<ColorSchemeModel> colorScheme = new ArrayList<>();

        if (planDetails.size() > 0) {
            for (int j = 0; j < planDetails.size(); j++) {
                PlanDetailModel planDetailModel = planDetails.get(j);
                if (planDetailModel.getTotalRemainingPercentageContribution() > 100) {
                    colorScheme.add(new ColorSchemeModel(planDetailModel.getCategory(), planDetailModel.getColor(), 100));
                } else {
                    colorScheme.add(new ColorSchemeModel(planDetailModel.getCategory(), planDetailModel.getColor(), planDetailModel.getTotalRemainingPercentageContribution()));
                }
            }
        }
        myDataModel.setClearSpot(usageModel.isClearSpot());
        myDataModel.setPurpleData(usageModel.isShared());

        myDataModel.setColorSchemeModelList(colorScheme);
        barAnimation = new ProgressBarNewAnimation(progressArc, false, myDataModel);
    }

    /**
     * Handles a UsageSession event, ignored unless the bound model is clear-spot. Its source id
     * becomes the displayed text and is kept in clearSpotText, and its label becomes the content
     * description.
     */
    @SuppressWarnings("unused")
    public void onEvent(UsageSession usageClearSpotModel) {
        if (!usageModel.isClearSpot()) return;
        clearSpotText = usageClearSpotModel.getSourceId();
        setText(usageTextView, clearSpotText);
        usageTextView.setContentDescription(usageClearSpotModel.getLabel());

    }
}
