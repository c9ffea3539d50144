/*
 * Shows a before-and-after plan comparison followed by a list of line items for a plan change.
 * newInstance stores the response in the arguments, and initViews looks up the two plan containers
 * and the list. bindPageModel then fills each container through bindNewPlan and builds the list
 * rows through populatePlanList. Tapping a row hands that item's action to the presenter.
 * bindPageModel uses the views found in initViews and hides the footer, so initViews must run
 * first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.HexToSmlPlanChangesPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchCompareNewPlanModel;

import java.util.List;

public class HexToSmlPlanChangesFragment extends BaseSetupFragment {

    /**
     * The icon and name fields are reassigned on each bindNewPlan call, so after binding they
     * point at the views inside the last container bound.
     */
    private ImageView planIconImage;
    ViewGroup oldPlanContainer;
    ViewGroup newPlanContainer;
    private MFTextView planIconText;
    private MFTextView planNameText;
    LinearLayout planList;

    /**
     * Packs the response as a parcelable under "BUNDLE_SCREEN_INFO" in the fragment arguments,
     * which Android keeps across fragment recreation.
     */
    public static HexToSmlPlanChangesFragment newInstance(BaseResponse baseResponse) {
        HexToSmlPlanChangesFragment fragment = new HexToSmlPlanChangesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.hex_to_sml_plan_changes_layout;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        oldPlanContainer = (ViewGroup) view.findViewById(AppResources10.Id.oldPlanContainer);
        newPlanContainer = (ViewGroup) view.findViewById(AppResources10.Id.newPlanContainer);
        planList = (LinearLayout) view.findViewById(AppResources10.Id.planList);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {
        // A null model leaves every view as inflated, including the footer.
        if (pageModel != null) {
            HexToSmlPlanChangesPageModel model = (HexToSmlPlanChangesPageModel) pageModel;
            bindNewPlan(model.getAfterPlan(), oldPlanContainer);
            bindNewPlan(model.getBeforePlan(), newPlanContainer);
            populatePlanList(model.getPlanLineItems(), planList);

            footerView.setVisibility(View.GONE);
        }
    }

    private void populatePlanList(List<ConfirmPlanReviewLineItemModel> planList, LinearLayout container) {
        // Clearing first means a second bind replaces the rows instead of appending a duplicate
        // set.
        container.removeAllViews();
        for (final ConfirmPlanReviewLineItemModel planItem : planList) {
            // The row is inflated with the container as parent but not attached, so it gets the
            // container's layout params; addView at the end of the loop attaches it.
            View view = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.mf_list_item_right_arrow, container, false);

            LinearLayout layoutSection = (LinearLayout) view
                    .findViewById(AppResources10.Id.container);

            MFTextView title = (MFTextView) view
                    .findViewById(AppResources10.Id.title);
            MFTextView message = (MFTextView) view
                    .findViewById(AppResources10.Id.message);
            MFTextView subMessage = (MFTextView) view
                    .findViewById(AppResources10.Id.sub_message);
            MFTextView compatibleMessage = (MFTextView) view
                    .findViewById(AppResources10.Id.compatible_message);
            ImageView selectArrow = (ImageView) view
                    .findViewById(AppResources10.Id.view_addon);

            // The sub-message and compatibility lines of this row layout are hidden for every
            // item, so only the title and subtitle show.
            subMessage.setVisibility(View.GONE);
            compatibleMessage.setVisibility(View.GONE);
            // An item with no action gets no arrow here and no click listener below, so it is
            // display-only.
            if (planItem.getAction() == null) {
                selectArrow.setVisibility(View.GONE);
            }

            title.setText(planItem.getTitle());
            message.setText(planItem.getSubtitle());
            if (planItem.getAction() != null) {
                layoutSection
                        .setOnClickListener(v -> onItemClicked(planItem, v));
            }
            container.addView(view);
        }
    }

    private void onItemClicked(ConfirmPlanReviewLineItemModel planItem, View view) {
        getPresenter().executeAction(planItem.getAction());
    }

    /**
     * Looks each view up inside the given container, so the same ids can exist once per container.
     * The text icon is always hidden, and the icon image is loaded by passing the plan code to
     * MobileFirstImageUtils.loadImage.
     */
    private void bindNewPlan(MixAndMatchCompareNewPlanModel newPlanModel, View container) {
        planIconText = (MFTextView) container.findViewById(AppResources10.Id.planIcon);
        planIconText.setVisibility(View.GONE);
        planIconImage = (ImageView) container.findViewById(AppResources10.Id.planIconImage_v2);

        planNameText = (MFTextView) container.findViewById(AppResources10.Id.planname);
        planNameText.setText(newPlanModel.getPlanName());

        MobileFirstImageUtils.loadImage(planIconImage, newPlanModel.getPlanCode());
    }

    /**
     * No request parameters are provided for any key.
     */
    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }
}
