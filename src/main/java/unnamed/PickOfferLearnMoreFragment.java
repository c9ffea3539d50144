/*
 * Shows FAQ cards for one offer, picked by offer id from an offers-details response.
 * loadFragmentArguments finds the FAQ page whose page type contains "faq_" plus the id and keeps
 * its cards, its title and its buttons converted to Action objects. initFragment then attaches the
 * card adapter, sets the header title and lays out the buttons. updateFooter builds the footer
 * from those converted buttons, and the primary button executes the footer's "PrimaryButton"
 * action through the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOfferFaqMapPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanPageModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanPickOffersDetailsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickOfferLearnMoreFragment extends SetupBaseFragment {
    public MFHeaderView headerView14;
    private RecyclerView recyclerView;
    /**
     * Built in loadFragmentArguments only when a matching FAQ page is found; otherwise it stays
     * null.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    List<DetailsCard> offerFaqItems = null;
    IntlPickPlanPageModel pageModel;
    List<IntlPickPlanOfferFaqMapPageModel> faqPageModels;
    IntlPlanPickOffersDetailsResponse offersResponse;
    private String offerId;
    SetupFooterModel footerModel;
    private String titleText;
    /**
     * Keyed by the FAQ page's button-map keys, such as "PrimaryButton"; null entries are left out.
     */
    private HashMap<String, Action> buttonActionMap;

    public static PickOfferLearnMoreFragment newInstance(IntlPlanPickOffersDetailsResponse baseResponse, String offerId) {
        Bundle args = new Bundle();
        args.putParcelable("COUNTRY_LIST", baseResponse);
        args.putString("offerID", offerId);
        PickOfferLearnMoreFragment fragment = new PickOfferLearnMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageType() {
        return offersResponse.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        recyclerView = rootView.findViewById(AppResources10.Id.recyclerView);
        headerView14 = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerViewContainer);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        headerView14.setTitle(titleText);
        setButton();
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> extraParams) {
        super.addextraAnalytics(extraParams);
    }

    @Override
    protected void updateFooter(SetupFooterModel footerModel) {
        // The passed model is ignored and the footer is always rebuilt from the FAQ page's
        // buttons, so its actions match what setButton shows.
        SetupFooterModel footerModel1 = new SetupFooterModel(buttonActionMap);
        super.updateFooter(footerModel1);
        this.footerModel = footerModel1;

    }

    private void setButton() {
        // A "PrimaryButton" action from getButtonAction2 comes first. Otherwise the FAQ button map
        // supplies the title and a click that goes back, and with neither the button is hidden. If
        // the map exists but has no "PrimaryButton" entry, the button keeps its current text and
        // visibility.
        if (getButtonAction2("PrimaryButton") != null) {
            primaryButton.setText(getButtonAction2("PrimaryButton").getTitle());
            primaryButton.setVisibility(View.VISIBLE);
        } else if (buttonActionMap != null) {
            Action action = buttonActionMap.get("PrimaryButton");
            if (action != null) {
                primaryButton.setText(action.getTitle());
                primaryButton.setOnClickListener(view -> onPrimaryButtonClick(view));
            }
        } else {
            // without any button actions from the response the primary button is hidden
            primaryButton.setVisibility(View.GONE);
        }
        if (getButtonAction2("SecondaryButton") != null) {
            secondaryButton.setText(getButtonAction2("SecondaryButton").getTitle());
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

        // When only one button remains visible, its width is set from getButtonSizeBasedOnColumn.
        // For example, without a secondary action the secondary button is gone and the primary one
        // gets that width.
        if (primaryButton != null && primaryButton.getVisibility() == View.GONE) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) secondaryButton.getLayoutParams();
            if (secondaryButton != null && params != null && secondaryButton.getVisibility() == View.VISIBLE) {
                params.width = secondaryButton.getButtonSizeBasedOnColumn();
            }
        }
        if (secondaryButton != null && secondaryButton.getVisibility() == View.GONE) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) primaryButton.getLayoutParams();
            if (primaryButton != null && params != null && primaryButton.getVisibility() == View.VISIBLE) {
                params.width = primaryButton.getButtonSizeBasedOnColumn();

            }
        }

    }

    /**
     * Goes back instead of executing the action; only the listener set in setButton's second
     * branch leads here.
     */
    private void onPrimaryButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsDataMap = new HashMap<String, Object>();
        if (pageModel != null && pageModel.getAnalyticsData() != null)
            analyticsDataMap.putAll(pageModel.getAnalyticsData());
        return analyticsDataMap;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // Relies on updateFooter having stored the footer built from buttonActionMap.
        Action action = footerModel.getButtonActionMap().get("PrimaryButton");
        getPresenter().executeAction(action);
    }

    @Override
    protected <T> T getRequestParams(String buttonTitle) {
        return null;
    }

    @Override
    public void loadFragmentArguments() {

        // Does nothing without arguments. Each matching FAQ page overwrites the previous fields,
        // so with several matches the last one in the list wins. Because the test uses contains,
        // offer id "1" matches "faq_1" and also "faq_12".
        if (getArguments() != null) {
            offersResponse = getArguments().getParcelable("COUNTRY_LIST");
            offerId = getArguments().getString("offerID");
            faqPageModels = offersResponse.getFaqPageModels();
            for (IntlPickPlanOfferFaqMapPageModel intlOfferDetailsFaq : faqPageModels) {
                if (intlOfferDetailsFaq != null && intlOfferDetailsFaq.getPageType().contains("faq_" + offerId)) {
                    offerFaqItems = intlOfferDetailsFaq.getFaqs();
                    titleText = intlOfferDetailsFaq.getTitle();
                    buttonActionMap = new HashMap<>();
                    for (String key : intlOfferDetailsFaq.getButtonMap().keySet()) {
                        if (intlOfferDetailsFaq.getButtonMap().get(key) != null) {
                            ButtonActionWithExtraParams btn = intlOfferDetailsFaq.getButtonMap().get(key);
                            buttonActionMap.put(key, new Action(btn.getActionType(), btn.getPageType(), btn.getTitle()));
                        }
                    }
                    mAdapter = new OfferDetailsAdapter(offerFaqItems);
                }
            }
        }

    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.intl_plan_pick_offer_learn_more_details;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData basePageModel) {
        // Cast without a check; the bound model is used only for analytics data.
        pageModel = (IntlPickPlanPageModel) basePageModel;
    }
}
