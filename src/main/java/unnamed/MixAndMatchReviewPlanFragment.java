/*
 * Shows the review step of a mix-and-match plan change: two columns of plan detail lists, optional
 * companion rows under each column, a subtitle, legal text and a list of tappable line items.
 * initViews finds every view and calls resetLayout, which hides the optional parts. bindPageModel
 * then reveals only the parts the model fills: first the column names and main lists, then
 * everything else through bindReviewPlan. All four column lists use OldPlanAdapter with this
 * fragment as link listener. Its boolean is true for left-column lists and false for right-column
 * ones. Line-item taps go to the presenter and link taps go to performAction.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanPageModel;

import java.util.List;

public class MixAndMatchReviewPlanFragment extends BaseSetupFragment implements MobileFirstImageUtils.OnLinkClickListener {
    private final String TAG = MixAndMatchReviewPlanFragment.class.getSimpleName();
    MFTextView currentPlanNameText;
    ImageView currentPlanIcon;
    LinearListView currentPlanListLeft;

    MFTextView newPlanNameText;
    ImageView newPlanIcon;
    LinearListView newPlanListRight;

    RelativeLayout currentCompanionContainer;
    MFTextView currentCompanionNameText;
    ImageView currentCompanionIcon;
    LinearListView currentCompanionList;

    RelativeLayout newCompanionContainer;
    MFTextView newCompanionNameText;
    ImageView newCompanionIcon;
    LinearListView newCompanionList;
    View companionDividerLeft;
    View companionDividerRight;

    MFTextView subtitleText;
    MFTextView subMessageText;
    LinearLayout planList;

    /**
     * Each adapter is created only when its list is populated and stays null when the model has no
     * items for it.
     */
    OldPlanAdapter currentPlanAdapter;
    OldPlanAdapter newPlanAdapter;
    OldPlanAdapter currentCompanionAdapter;
    OldPlanAdapter newCompanionAdapter;

    public static MixAndMatchReviewPlanFragment newInstance(BaseResponse baseResponse) {

        MixAndMatchReviewPlanFragment fragment = new MixAndMatchReviewPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getLayout() {
        return AppResources10.Layout2.hex_to_sml_review_plan;
    }

    protected void initViews(View v) {
        super.initViews(v);
        currentPlanNameText = (MFTextView) v.findViewById(AppResources10.Id.currentPlanName);
        currentPlanIcon = (ImageView) v.findViewById(AppResources10.Id.currentPlanIcon);
        newPlanNameText = (MFTextView) v.findViewById(AppResources10.Id.newPlanName);
        newPlanIcon = (ImageView) v.findViewById(AppResources10.Id.newPlanIcon);

        currentPlanListLeft = (LinearListView) v.findViewById(AppResources10.Id.listViewLeft);
        newPlanListRight = (LinearListView) v.findViewById(AppResources10.Id.listViewRight);

        currentCompanionContainer = (RelativeLayout) v.findViewById(AppResources10.Id.currentPlanCompanionContainer);
        currentCompanionNameText = (MFTextView) v.findViewById(AppResources10.Id.currentPlanCompanionName);
        currentCompanionIcon = (ImageView) v.findViewById(AppResources10.Id.currentPlanCompanionIcon);

        newCompanionContainer = (RelativeLayout) v.findViewById(AppResources10.Id.newPlanCompanionContainer);
        newCompanionNameText = (MFTextView) v.findViewById(AppResources10.Id.newPlanCompanionName);
        newCompanionIcon = (ImageView) v.findViewById(AppResources10.Id.newPlanCompanionIcon);

        // These dividers for the companion rows stay hidden unless bindReviewPlan finds the
        // matching footer note or banner text.
        companionDividerLeft = v.findViewById(AppResources10.Id.view6);
        companionDividerRight = v.findViewById(AppResources10.Id.view7);

        currentCompanionList = (LinearListView) v.findViewById(AppResources10.Id.listViewCompanionLeft);
        newCompanionList = (LinearListView) v.findViewById(AppResources10.Id.listViewCompanionRight);
        planList = (LinearLayout) v.findViewById(AppResources10.Id.planList);
        subtitleText = (MFTextView) v.findViewById(AppResources10.Id.text_subtitle);
        subMessageText = (MFTextView) v.findViewById(AppResources10.Id.text_subMessage);

        // Runs after all lookups because it uses the views found above; without it, the optional
        // views would keep whatever visibility the layout gives them.
        resetLayout();
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {

        if (null != pageModel) {
            MixAndMatchReviewPlanPageModel model = (MixAndMatchReviewPlanPageModel) pageModel;
            // emptyIfNull turns a null heading into "", so both name views are always shown,
            // possibly blank.
            currentPlanNameText.setText(emptyIfNull(model.getHeading()));
            currentPlanNameText.setVisibility(View.VISIBLE);
            newPlanNameText.setText(emptyIfNull(model.getDisclaimer()));
            newPlanNameText.setVisibility(View.VISIBLE);
            // Null and empty lists are both skipped, leaving that list with no adapter.
            if (model.getSecondaryItems() != null && model.getSecondaryItems().size() > 0) {
                populateCurrentPlanList(model.getSecondaryItems());
            }
            if (model.getPrimaryItems() != null && model.getPrimaryItems().size() > 0) {
                populateNewPlanList(model.getPrimaryItems());
            }
            bindReviewPlan(model);
        }
    }

    private void bindReviewPlan(MixAndMatchReviewPlanPageModel model) {
        // A footer note shows the left companion name and its divider, and makes the left
        // companion list INVISIBLE so it keeps its space. Example: with a footer note but no
        // summary items, the name shows and the list stays invisible but occupies space; with
        // neither, the list stays GONE from resetLayout.
        if (model.getFooterNote() != null) {
            currentCompanionNameText.setText(model.getFooterNote());
            currentCompanionNameText.setVisibility(View.VISIBLE);
            currentCompanionList.setVisibility(View.INVISIBLE);

            companionDividerLeft.setVisibility(View.VISIBLE);
        }
        // Mirrors the footer-note step on the right side, using the banner text, the right
        // companion list and the right divider.
        if (model.getBannerText() != null) {
            newCompanionNameText.setText(model.getBannerText());
            newCompanionNameText.setVisibility(View.VISIBLE);
            newCompanionList.setVisibility(View.INVISIBLE);
            companionDividerRight.setVisibility(View.VISIBLE);
        }
        if (model.getSubtitle() != null) {
            subtitleText.setText(model.getSubtitle());
            subtitleText.setVisibility(View.VISIBLE);
        }
        if (model.getLegalText() != null) {
            subMessageText.setText(model.getLegalText());
            subMessageText.setVisibility(View.VISIBLE);
        }

        // These calls come after the footer-note and banner steps because they set the companion
        // lists VISIBLE; in the other order the INVISIBLE above would undo them.
        if (model.getSummaryItems() != null && model.getSummaryItems().size() > 0) {
            populateCurrentCompanionList(model.getSummaryItems());
        }
        if (model.getAddOnItems() != null && model.getAddOnItems().size() > 0) {
            populateNewCompanionList(model.getAddOnItems());
        }
        // The plan list is revealed only when it has at least one item; otherwise the GONE set in
        // resetLayout holds.
        if (model.getLineItems() != null && model.getLineItems().size() > 0) {
            planList.setVisibility(View.VISIBLE);
            populatePlanList(model.getLineItems(), planList);
        }

    }

    private void populateCurrentPlanList(List<MixAndMatchReviewPlanItemModel> items) {

        currentPlanAdapter = new OldPlanAdapter(getContext(), items, this, true);
        currentPlanListLeft.setAdapter(currentPlanAdapter);

    }

    private void populateNewPlanList(List<MixAndMatchReviewPlanItemModel> items) {

        newPlanAdapter = new OldPlanAdapter(getContext(), items, this, false);
        newPlanListRight.setAdapter(newPlanAdapter);

    }

    private void populateCurrentCompanionList(List<MixAndMatchReviewPlanItemModel> items) {

        currentCompanionAdapter = new OldPlanAdapter(getContext(), items, this, true);
        currentCompanionList.setAdapter(currentCompanionAdapter);
        currentCompanionList.setVisibility(View.VISIBLE);
    }

    private void populateNewCompanionList(List<MixAndMatchReviewPlanItemModel> items) {

        newCompanionAdapter = new OldPlanAdapter(getContext(), items, this, false);
        newCompanionList.setAdapter(newCompanionAdapter);
        newCompanionList.setVisibility(View.VISIBLE);
    }

    private void populatePlanList(List<ConfirmPlanReviewLineItemModel> planList, LinearLayout container) {
        // Clearing first keeps a second bind from appending duplicate rows.
        container.removeAllViews();
        for (final ConfirmPlanReviewLineItemModel planItem : planList) {
            // This row layout carries only a title, message and arrow. It is inflated with the
            // container as parent but not attached, so it gets the container's layout params
            // before addView.
            View view = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.hex_to_sml_plan_list_item, container, false);

            LinearLayout layoutSection = (LinearLayout) view
                    .findViewById(AppResources10.Id.container);

            MFTextView title = (MFTextView) view
                    .findViewById(AppResources10.Id.title);
            MFTextView message = (MFTextView) view
                    .findViewById(AppResources10.Id.message);
            ImageView selectArrow = (ImageView) view
                    .findViewById(AppResources10.Id.view_addon);
            // Items without an action lose the arrow and get no click listener, so they cannot be
            // tapped.
            if (planItem.getAction() == null) {
                selectArrow.setVisibility(View.GONE);
            }

            title.setText(planItem.getTitle());
            message.setText(planItem.getSubtitle());
            if (planItem.getAction() != null) {
                // planItem is final, so each lambda captures the item of its own iteration.
                layoutSection
                        .setOnClickListener(v -> onItemClicked(planItem, v));
            }
            container.addView(view);
        }
    }

    /**
     * Line-item actions run through the presenter, while link taps go through performAction in
     * onLinkClicked.
     */
    private void onItemClicked(ConfirmPlanReviewLineItemModel planItem, View view) {
        getPresenter().executeAction(planItem.getAction());
    }

    private String emptyIfNull(String prefix) {
        // TextUtils.isEmpty is true for both null and "", so either one yields "", and any other
        // string is returned unchanged.
        if (TextUtils.isEmpty(prefix)) {
            return "";
        }
        return prefix;
    }

    private void resetLayout() {
        // The companion containers stay visible while their contents are hidden. The icons hidden
        // here are not shown again anywhere in this class.
        currentCompanionContainer.setVisibility(View.VISIBLE);
        currentCompanionNameText.setVisibility(View.GONE);
        currentCompanionIcon.setVisibility(View.GONE);

        newCompanionContainer.setVisibility(View.VISIBLE);
        newCompanionNameText.setVisibility(View.GONE);
        newCompanionIcon.setVisibility(View.GONE);

        currentCompanionList.setVisibility(View.GONE);
        newCompanionList.setVisibility(View.GONE);
        planList.setVisibility(View.GONE);

        subtitleText.setVisibility(View.GONE);
        subMessageText.setVisibility(View.GONE);

        companionDividerLeft.setVisibility(View.GONE);
        companionDividerRight.setVisibility(View.GONE);

    }

    /**
     * Link taps from any of the four OldPlanAdapter lists arrive here and go straight to
     * performAction.
     */
    @Override
    public void onLinkClicked(Action action) {
        performAction(action);
    }

    /**
     * No request parameters are provided for any key.
     */
    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }
}
