/*
 * Shows workshop details from a RetailWorkshopDetailModel passed in through the fragment
 * arguments. initFragment reads the model and fills the header, then loadData sorts the items:
 * cells of type "collection_small_title_message" become title-and-message rows in a vertical
 * container, and every other cell becomes a clickable option row. The same pass sets up the
 * primary "next" button when the model has one. Option rows and the button send their actions to
 * the injected RetailLandingPresenter, and onLatestResponse swaps in a new model and runs loadData
 * again.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.RetailWorkshopDetailModel;
import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailWorkshopDetailFragment extends RetailBaseFragment {
    private static final String TAG = "sng";
    private RetailWorkshopDetailModel workshopDetailModel;
    private final float itemRowHeightDp = 76.0f;
    private final float headerRowHeightDp = 66.0f;
    private LinearLayout mAlertContainer;
    private LinearLayout mAlertVerticalContainer;
    private RoundRectButton mNextButton;

    /**
     * Assigned by RetailWorkshopDetailFragment_MembersInjector.injectMembers.
     */
    public RetailLandingPresenter mDeviceLandingPresenter;

    public RetailWorkshopDetailFragment() {
    }

    /**
     * The bundle key must match the one initFragment reads.
     */
    public static RetailWorkshopDetailFragment newInstance(RetailWorkshopDetailModel args1) {
        RetailWorkshopDetailFragment fragment = new RetailWorkshopDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("manage_alerts_extra", args1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return workshopDetailModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        View layout = getLayout(AppResources.layout.retail_fragment_workshop_details, (ViewGroup) view);
        mAlertContainer = layout.findViewById(AppResources.id.alertOptionsContainer);
        mAlertVerticalContainer = layout.findViewById(AppResources.id.OptionVerticalContainer);
        // All three views are looked up before loadData, which clears them, fills them and sets up
        // the button.
        mNextButton = layout.findViewById(AppResources.id.next_button);

        workshopDetailModel = getArguments().getParcelable("manage_alerts_extra");
        setTitle(workshopDetailModel.getHeader());

        MFHeaderView headerView = layout.findViewById(AppResources.id.title_details);
        headerView.setTitle(workshopDetailModel.getUsrGreeting());
        // With no welcome message, the header's message view is hidden instead of left empty.
        if (workshopDetailModel.getWelcomeMsg() != null) {
            headerView.setMessage(workshopDetailModel.getWelcomeMsg());
        } else {
            headerView.getMessage().setVisibility(View.GONE);
        }
        loadData();

        super.initFragment(view);
    }

    @Override
    protected int getProgressPercentage() {
        // The cast truncates toward zero, and the base class value is used until the model is set.
        return workshopDetailModel != null ? (int) workshopDetailModel.getProgressPercentage() : super.getProgressPercentage();
    }

    private void loadData() {
        // Both containers are cleared so that a new model from onLatestResponse replaces the rows
        // instead of adding to them.
        mAlertContainer.removeAllViews();
        mAlertVerticalContainer.removeAllViews();

        for (RetailLink retailLinkAction : workshopDetailModel.getItemList()) {
            // The cell type is matched ignoring case, and a null cell type goes to the option list
            // branch.
            if (retailLinkAction.getCellType() != null && retailLinkAction.getCellType().equalsIgnoreCase("collection_small_title_message")) {
                createVerticalOptionList(retailLinkAction);
            } else {
                String sectionTitle = retailLinkAction.getSectionTitle();
                List<RetailOption> optionList = retailLinkAction.getOptions();
                createOptionsList(optionList);
            }
        }

        // getButtonMap must be non-null here. Without a primary action the button is left
        // untouched, and with one its listener is rebound on every load to the newest action.
        final OpenRetailPageAction primAction = workshopDetailModel.getButtonMap().get("PrimaryButton");
        if (primAction != null) {
            mNextButton.setText(primAction.getTitle());
            mNextButton.setVisibility(View.VISIBLE);
            mNextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDeviceLandingPresenter.requestWithContextParams(primAction, getContext(), null);
                }
            });
        }
    }

    private void createVerticalOptionList(RetailLink option) {
        // Options with a null title are skipped, and each row shown hides its check mark and
        // divider.
        for (RetailOption retailSubOption : option.getOptions()) {
            if (retailSubOption.getTitle() != null) {
                View itemView = LayoutInflater.from(getContext()).inflate(AppResources.layout.retail_reason_visit_row, null);
                MFTextView itemTitleView = (MFTextView) itemView.findViewById(AppResources.id.itemName);
                MFTextView itemDescriptionView = (MFTextView) itemView.findViewById(AppResources.id.itemDescription);
                itemView.findViewById(AppResources.id.item_reason_for_visit_row_checkMark).setVisibility(View.GONE);
                itemView.findViewById(AppResources.id.divider).setVisibility(View.GONE);
                itemTitleView.setText(retailSubOption.getTitle());
                itemTitleView.setVisibility(View.VISIBLE);
                itemDescriptionView.setText(retailSubOption.getMsg());
                itemDescriptionView.setVisibility(View.VISIBLE);
                // Rows in the vertical container wrap their content in both directions, unlike
                // option rows, which fill the width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mAlertVerticalContainer.addView(itemView, layoutParams);
            }
        }
    }

    private void createOptionsList(List<RetailOption> optionList) {
        // Every option gets a row, even with no title. Title and message views are shown only when
        // their values are non-null, and otherwise keep the layout's default visibility.
        for (RetailOption option : optionList) {
            View itemView = LayoutInflater.from(getContext()).inflate(AppResources.layout.retail_workshop_item_row, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            MFTextView itemTitleView = (MFTextView) itemView.findViewById(AppResources.id.workshopitemName);
            MFTextView itemDescriptionView = (MFTextView) itemView.findViewById(AppResources.id.workshopitemDescription);
            itemView.findViewById(AppResources.id.item_workshop_checkMark).setVisibility(View.GONE);
            itemView.findViewById(AppResources.id.divider).setVisibility(View.GONE);
            if (option.getTitle() != null) {
                itemTitleView.setText(option.getTitle());
                itemTitleView.setVisibility(View.VISIBLE);
            }

            if (option.getMsg() != null) {
                itemDescriptionView.setText(option.getMsg());
                itemDescriptionView.setVisibility(View.VISIBLE);
            }

            // The option rides in the tag, and the click handler builds a page action from its
            // title, page type, application context and presentation style.
            itemView.setTag(option);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RetailOption actionOption = (RetailOption) v.getTag();
                    if (actionOption != null) {
                        OpenRetailPageAction action = new OpenRetailPageAction(actionOption.getTitle(), actionOption.getPageType(), actionOption.getApplicationContext(), actionOption.getPresentationStyle());
                        mDeviceLandingPresenter.requestAction(action);
                    }
                }
            });

            mAlertContainer.addView(itemView, layoutParams);
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> params = new HashMap<>();
        // With the greeting "Photography", pageName becomes
        // "/mf/shop/visit/workshop/topics/Photography"; a null greeting is joined as "null".
        params.put("pageName", "/mf/shop/visit/workshop/topics/" + workshopDetailModel.getUsrGreeting());
        return params;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Only the rows and the primary button are rebuilt; the title and header text keep the
        // values set in initFragment.
        workshopDetailModel = (RetailWorkshopDetailModel) baseResponse;
        loadData();
    }
}
