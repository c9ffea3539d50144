/*
 * Shows trade-in hopeline details from a TradeinHopelineDetailModel passed in the arguments
 * bundle: a header with a greeting and an optional welcome message, a list of link rows, and a
 * primary button. initFragment binds the views, reads the model and calls loadData.
 * onLatestResponse swaps in a new model and calls loadData again, which is why loadData empties
 * both containers before rebuilding. Tapping a row or the primary button sends an
 * OpenRetailPageAction to the landing presenter, with two exceptions: a "back" button action goes
 * back instead, and rows on a "hopeLineDetails" page get no click handler.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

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
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinHopelineDetailModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppResources10;
import unnamed.RetailBaseFragment;

public class TradeinHopelineDetailsFragment extends RetailBaseFragment {
    /**
     * Rows on a page of this type, in any letter case, are shown without click handlers.
     */
    private static final String HOPELINE_DETAILS = "hopeLineDetails";
    /**
     * Bundle key where newInstance stores the model and where initFragment reads it back.
     */
    private static final String MANAGE_ALERTS_EXTRA = "manage_alerts_extra";
    private static final String TAG = "TradeinHopelineDetailsFragment";
    private LinearLayout mAlertContainer;
    private LinearLayout mAlertVerticalContainer;
    /**
     * Public so TradeinHopelineDetailsFragment_MembersInjector can assign it; both the row and
     * button click handlers use it.
     */
    public RetailLandingPresenter mDeviceLandingPresenter;
    private TradeinHopelineDetailModel mManageAlertsModel;
    private RoundRectButton mNextButton;
    private MFHeaderView mf_header_view;
    private RoundRectButton mTradeinNextButton;

    /**
     * The model goes only into the arguments and not onto the field; initFragment reads it back
     * from there.
     */
    public static TradeinHopelineDetailsFragment newInstance(TradeinHopelineDetailModel model) {
        Bundle args = new Bundle();
        args.putParcelable(MANAGE_ALERTS_EXTRA, model);
        TradeinHopelineDetailsFragment fragment = new TradeinHopelineDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        // No null check here, so this relies on initFragment having already loaded the model.
        return this.mManageAlertsModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        View view2 = getLayout(AppResources10.layout.retail_fragment_workshop_details, (ViewGroup) view);
        this.mAlertContainer = (LinearLayout) view2.findViewById(AppResources10.id.alertOptionsContainer);
        this.mAlertVerticalContainer = (LinearLayout) view2.findViewById(AppResources10.id.OptionVerticalContainer);
        this.mNextButton = (RoundRectButton) view2.findViewById(AppResources10.id.next_button);
        this.mTradeinNextButton = (RoundRectButton) view2.findViewById(AppResources10.id.tradein_hopeline_button);
        this.mf_header_view = (MFHeaderView) view2.findViewById(AppResources10.id.title_details);
        // The arguments must hold a model under MANAGE_ALERTS_EXTRA, which newInstance provides.
        this.mManageAlertsModel = (TradeinHopelineDetailModel) getArguments().getParcelable(MANAGE_ALERTS_EXTRA);
        setTitle(this.mManageAlertsModel.getHeader());
        this.mf_header_view.setTitle(this.mManageAlertsModel.getUsrGreeting());
        if (this.mManageAlertsModel.getWelcomeMsg() != null) {
            this.mf_header_view.setMessage(this.mManageAlertsModel.getWelcomeMsg());
        } else {
            // Without a welcome message, the message line takes no space.
            this.mf_header_view.getMessage().setVisibility(View.GONE);
        }
        // loadData runs before the base initFragment, so the rows and buttons already exist when
        // it runs.
        loadData();
        super.initFragment(view);
    }

    @Override
    public int getProgressPercentage() {
        if (this.mManageAlertsModel != null) {
            // The cast narrows the model's progress value to an int.
            return (int) this.mManageAlertsModel.getProgressPercentage();
        }
        return super.getProgressPercentage();
    }

    private void loadData() {
        // loadData also runs from onLatestResponse, so without this clearing each refresh would
        // add a second set of rows.
        this.mAlertContainer.removeAllViews();
        this.mAlertVerticalContainer.removeAllViews();
        // Each link in the item list becomes one row in mAlertContainer; the list must not be
        // null.
        createOptionsList(this.mManageAlertsModel.getItemList());
        // Only the "PrimaryButton" entry of the button map is used.
        final OpenRetailPageAction primAction = this.mManageAlertsModel.getButtonMap().get("PrimaryButton");
        if (primAction != null) {
            // With a primary action, the generic next button is hidden and the trade-in button
            // is shown instead.
            this.mNextButton.setVisibility(View.GONE);
            this.mTradeinNextButton.setText(primAction.getTitle());
            this.mTradeinNextButton.setVisibility(View.VISIBLE);
            this.mTradeinNextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logAction(primAction.getTitle());
                    // Compared without regard to case, so "Back" also returns to the previous
                    // screen; any other type goes to the presenter with this fragment's context.
                    if (primAction.getActionType().equalsIgnoreCase("back")) {
                        handleBackPress();
                    } else {
                        mDeviceLandingPresenter.requestWithContextParams(primAction, getContext(), null);
                    }
                }
            });
            // Returning skips the line below, which hides the trade-in button only when there is
            // no primary action.
            return;
        }
        this.mTradeinNextButton.setVisibility(View.GONE);
    }

    private void handleBackPress() {
        // The click listener is an inner class and cannot call this fragment's super method
        // itself, so this wrapper forwards to the base onBackPressed.
        super.onBackPressed();
    }

    /**
     * Adds one row per titled option of the link; options without a title are skipped, and each
     * row hides its check mark and divider.
     */
    private void createVerticalOptionList(RetailLink link) {
        for (RetailOption option : link.getOptions()) {
            if (option.getTitle() != null) {
                View listRow = LayoutInflater.from(getContext()).inflate(AppResources10.layout.retail_reason_visit_row, null);
                MFTextView name = (MFTextView) listRow.findViewById(AppResources10.id.itemName);
                MFTextView description = (MFTextView) listRow.findViewById(AppResources10.id.itemDescription);
                listRow.findViewById(AppResources10.id.item_reason_for_visit_row_checkMark).setVisibility(View.GONE);
                listRow.findViewById(AppResources10.id.divider).setVisibility(View.GONE);
                name.setText(option.getTitle());
                name.setVisibility(View.VISIBLE);
                description.setText(option.getMsg());
                description.setVisibility(View.VISIBLE);
                this.mAlertVerticalContainer.addView(listRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private void logAction(String linkName) {
        Map<String, Object> map = new HashMap();
        // Sends the tapped title as the link name and joins it to the current page name with "|",
        // so page "P" and title "Next" give "P|Next".
        map.put("vzdl.page.linkName", linkName);
        map.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + linkName);
        getAnalyticsUtil().trackAction(linkName, map);
    }

    private void createOptionsList(List<RetailLink> retailLinks) {
        for (RetailLink link : retailLinks) {
            // Rows are inflated with a null parent, so the LayoutParams passed to addView decide
            // their size: full width, wrapped height.
            View listRow = LayoutInflater.from(getContext()).inflate(AppResources10.layout.retail_workshop_item_row, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            MFTextView name = (MFTextView) listRow.findViewById(AppResources10.id.workshopitemName);
            MFTextView description = (MFTextView) listRow.findViewById(AppResources10.id.workshopitemDescription);
            listRow.findViewById(AppResources10.id.item_workshop_checkMark).setVisibility(View.GONE);
            listRow.findViewById(AppResources10.id.divider).setVisibility(View.GONE);
            // A null title leaves the name view with whatever visibility it was inflated with.
            if (link.getTitle() != null) {
                name.setText(link.getTitle());
                name.setVisibility(View.VISIBLE);
            }
            if (link.getMsg() != null) {
                description.setText(link.getMsg());
                description.setVisibility(View.VISIBLE);
            } else {
                description.setVisibility(View.GONE);
            }
            // The link is stored as the row's tag so the click handler can read it back from the
            // view it receives.
            listRow.setTag(link);
            if (!HOPELINE_DETAILS.equalsIgnoreCase(this.mManageAlertsModel.getPageType())) {
                listRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetailLink option = (RetailLink) v.getTag();
                        if (option != null) {
                            // Builds a fresh page action from the link's title, page type,
                            // application context and presentation style.
                            mDeviceLandingPresenter.requestAction(new OpenRetailPageAction(option.getTitle(), option.getPageType(), option.getApplicationContext(), option.getPresentationStyle()));
                        }
                    }
                });
            }
            this.mAlertContainer.addView(listRow, layoutParams);
        }
    }

    @Override
    public void onLatestResponse(BaseResponse responseModel) {
        // The cast expects every response here to be a TradeinHopelineDetailModel; only the rows
        // and buttons are rebuilt, and the title and header keep their values from initFragment.
        this.mManageAlertsModel = (TradeinHopelineDetailModel) responseModel;
        loadData();
    }
}
