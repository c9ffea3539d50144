/*
 * Shows a review screen for an international plan. bindPageData fills the trip text views from an
 * IntlPlanReviewPageModel, builds a device list adapter from the trip headings and a plan list
 * adapter from the plan details, and shows the footer title and message only when they have text.
 * The plan adapter is given this fragment. captureOfferName stores an offerName, and
 * onPlanDetailsClicked later sends it with the price sublink's action. The footer buttons read
 * their actions from the SetupFooterModel saved in updateFooter, so that call must come before any
 * primary or secondary click. Back uses a BackButton action when one exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPlanDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTripHeadingPageModel;

import java.util.HashMap;
import java.util.Map;

public class IntlPlanReviewFragment extends SetupBaseFragment  {
    MFTextView yourTripTitle;
    MFTextView tripDates;
    MFTextView tripFooterTitle;
    MFTextView tripFooterMessage;
    MFTextView tripMoney;
    MFTextView planTitle;
    MFTextView planDetail;
    MFTextView strikedPlanDetail;
    RecyclerView planList;
    RecyclerView deviceList;
    MFTextView effectiveDateTitle;
    MFTextView effectiveLineTitle;
    MFTextView occasionalTitle;
    MFTextView packageIncludesTitle;
    MFTextView packageIncludesDetails;
    MFTextView footerText;
    private MFTextView countriesLink;
    private RecyclerView.LayoutManager planLayoutManager;
    private RecyclerView.Adapter planAdapter;
    private RecyclerView.LayoutManager deviceLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Maps each trip heading title to its message. It is created lazily in bindPageData and kept
     * across binds, so entries from an earlier page model stay unless a later heading reuses the
     * same title.
     */
    private HashMap<String, String> tripHeadings;
    private ProgressBar progressBar;
    IntlPlanReviewPageModel pageModel;
    SetupFooterModel footerModel;
    /**
     * The last offerName seen by captureOfferName. It is null until one is found and is never
     * cleared afterwards.
     */
    private String offerName;
    /**
     * Packs the response into the fragment arguments under BUNDLE_SCREEN_INFO, so it survives when
     * Android re-creates the fragment.
     */
    public static IntlPlanReviewFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        IntlPlanReviewFragment fragment = new IntlPlanReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void initViews(View view) {
        super.initViews(view);
        this.yourTripTitle = (MFTextView)view.findViewById(R.id.yourTrip);
        this.tripDates = (MFTextView)view.findViewById(R.id.tripDates);
        this.tripMoney = (MFTextView)view.findViewById(R.id.tripMoney);
        this.planTitle = (MFTextView)view.findViewById(R.id.intlPlanTitle);
        this.planDetail = (MFTextView)view.findViewById(R.id.intlPlanDetail);
        this.effectiveDateTitle = (MFTextView)view.findViewById(R.id.effectiveDateTitle);
        this.effectiveLineTitle = (MFTextView)view.findViewById(R.id.effectiveLineTitle);
        this.occasionalTitle = (MFTextView)view.findViewById(R.id.ocassionalTitle);
        this.packageIncludesTitle = (MFTextView)view.findViewById(R.id.packageIncludesTitle);
        this.packageIncludesDetails = (MFTextView)view.findViewById(R.id.packageIncludesDetails);
        this.deviceList = (RecyclerView)view.findViewById(R.id.recycler_view_device_list);
        this.footerText = (MFTextView)view.findViewById(R.id.footerText);
        this.progressBar = (ProgressBar)view.findViewById(R.id.bottomProgressBar);
        this.strikedPlanDetail = (MFTextView)view.findViewById(R.id.intlStrikedPlanDetail);
        this.tripFooterTitle = (MFTextView)view.findViewById(R.id.tripFooterTitle);
        this.tripFooterMessage = (MFTextView)view.findViewById(R.id.tripFooterMessage);
        this.countriesLink = (MFTextView)view.findViewById(R.id.intl_countries_link);
        this.planList = (RecyclerView)view.findViewById(R.id.recycler_view_plan_list);
        // Both lists get a vertical LinearLayoutManager here. planAdapter and mAdapter are still
        // null at this point unless a bind has already run, and bindPageData attaches new adapters
        // once page data arrives.
        this.planList.setHasFixedSize(true);
        this.planLayoutManager = new LinearLayoutManager(this.getContext());
        this.planList.setLayoutManager(this.planLayoutManager);
        this.planList.setAdapter(this.planAdapter);
        this.deviceList.setHasFixedSize(true);
        this.deviceLayoutManager = new LinearLayoutManager(this.getContext());
        this.deviceList.setLayoutManager(this.deviceLayoutManager);
        this.deviceList.setAdapter(this.mAdapter);
        // The bottom progress bar is always shown full at 100 on this screen, whatever the page
        // model holds.
        this.progressBar.setProgress(100);
        progressBar.setVisibility(View.VISIBLE);
    }

    protected void updateFooter(SetupFooterModel footer) {
        super.updateFooter(footer);
        this.footerModel = footer;

    }

    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
    }

    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> info = new HashMap<>();
        // Copies the page's analytics entries into a new map, so the result is empty rather than
        // null when no model is bound yet or the model has no analytics data.
        if(this.pageModel != null && this.pageModel.getAnalyticsData() != null) {
            info.putAll(this.pageModel.getAnalyticsData());
        }

        return info;
    }

    protected  <T> T getRequestParams (String key)  {
        // No request parameters are supplied for any key on this screen.
        return null;
    }

    public int getLayout() {
        return R.layout.setup_intl_plan_review;
    }

    public <PageData extends SetupPageModel> void bindPageData(PageData model) {
        // The cast is unchecked, so the model must be an IntlPlanReviewPageModel.
        // getFirstTripHeading must also be non-null, because its title and message are read
        // directly.
        this.pageModel = (IntlPlanReviewPageModel)model;
        yourTripTitle.setText(pageModel.getFirstTripHeading().getTitle());
        tripDates.setText(pageModel.getFirstTripHeading().getMessage());

        if(pageModel.getTripHeadings() != null && pageModel.getTripHeadings().size() > 0 ) {
            if(tripHeadings == null) {
                tripHeadings = new HashMap<>();
            }
            // Duplicate titles collapse to one entry holding the last message. For example,
            // headings (A, x), (A, y), (B, z) give the map {A=y, B=z}, so the adapter receives two
            // entries, not three.
            for (IntlPlanReviewTripHeadingPageModel  heading: pageModel.getTripHeadings()) {
                tripHeadings.put(heading.getTitle(),heading.getMessage());
            }            mAdapter = new DeviceListAdapter5(tripHeadings);
            deviceList.setAdapter(mAdapter);
        }

        // The title and message are each shown only when non-empty. Nothing here hides them again,
        // so an empty value leaves the view as the layout or a previous bind left it.
        if(pageModel.getSecondTripHeading()!=null){
            if(StringUtils2.isNotEmpty(pageModel.getSecondTripHeading().getTitle())) {
                tripFooterTitle.setText(pageModel.getSecondTripHeading().getTitle());
                tripFooterTitle.setVisibility(View.VISIBLE);
            }
            if(StringUtils2.isNotEmpty(pageModel.getSecondTripHeading().getMessage())) {
                tripFooterMessage.setText(pageModel.getSecondTripHeading().getMessage());
                tripFooterMessage.setVisibility(View.VISIBLE);
            }
        }

        if(pageModel.getPlanDetails() != null && pageModel.getPlanDetails().size() > 0) {

            // The adapter gets a reference to this fragment along with the plan details list.
            planAdapter = new PlanReviewAdapter2(pageModel.getPlanDetails(), this);
            planList.setAdapter(planAdapter);
        }
    }

    /**
     * Requires a non-null price sublink. Only a non-null offerName overwrites the stored value, so
     * a plan without one keeps the earlier plan's name.
     */
    public void captureOfferName(IntlPlanReviewPlanDetailsPageModel planDetails){
        if(planDetails.getPriceSublink().getExtraParameters()!=null){
            if(planDetails.getPriceSublink().getExtraParameters().get("offerName")!=null){
                offerName = planDetails.getPriceSublink().getExtraParameters().get("offerName");
            }
        }
    }

    public void onPlanDetailsClicked(IntlPlanReviewPlanDetailsPageModel input) {
        // Rebuilds an Action from the price sublink's fields, with empty strings in the two
        // remaining positions.
        Action action = new Action(input.getPriceSublink().getActionType(), input.getPriceSublink().getPageType(),
                input.getPriceSublink().getTitle(), "",
                input.getPriceSublink().getPresentationStyle(), "");
        Map<String, Object> params = new HashMap<>();
        ObjectMapRequest objectMapRequest = new ObjectMapRequest();
        // Request params are set only when an offer name was captured. Otherwise the request goes
        // out with no params set.
        if(offerName!=null){
            params.put("offerName",offerName);
            objectMapRequest.setRequestParams(params);
        }
        this.getPresenter().dispatchAction(action, objectMapRequest, false);
    }

    public void onBackPressed() {
        // Prefers the page's BackButton action over the default back handling.
        if(this.getButtonAction2("BackButton") != null) {
            this.performAction(this.getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }

    }

    public void onPrimaryButtonClicked(View view) {
        // footerModel is set only by updateFooter, so a click before the footer arrives throws a
        // NullPointerException. The looked-up action is passed on even when the map has no
        // PrimaryButton entry.
        Action action = this.footerModel.getButtonActionMap().get("PrimaryButton");
        this.getPresenter().executeAction(action);
    }

    public void onSecondaryButtonClicked(View view) {
        Action action = this.footerModel.getButtonActionMap().get("SecondaryButton");
        this.getPresenter().executeAction(action);
    }
}
