/*
 * Shows a device advisory screen for an international plan, built from a parcelable response
 * passed in the fragment arguments. newInstance stores that response under a bundle key, and
 * loadFragmentArguments reads it back into grandParentResponse. initFragment and getPageType both
 * read grandParentResponse, so the arguments must be loaded before either runs. initFragment finds
 * the views, sets the button and header, and passes the advisory's plan details to
 * bindPlanDetails, which fans out to bindPackageIncludes and bindFooter. Those bind methods fill
 * placeholder tokens from the grandfathered plan details. A plan note becomes a top notification,
 * which is hidden again on pause, stop and destroy.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlEndDatePageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickDevicePlanDetailsModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanDeviceGrandParentResponse;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.HashMap;
import java.util.Map;

public class DeviceAdvisoryGrandParentFragment extends BaseFragment {

    protected EventBus2 stickyEventBus;

    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    MFTextView planTitleView;
    MFTextView planDetailView;
    MFTextView packageIncludesTitleView;
    MFTextView packageIncludesDetailsView;
    MFTextView occasionalTitleView;
    MFTextView countriesLinkView;
    MFTextView footerTextView;
    MFHeaderView headerView;

    IntlExplorePlanPresenter explorePresenter;
    IntlPlanDeviceGrandParentResponse grandParentResponse;

    //Data members for Analytics
    IntlEndDatePageModel endDateModel;

    /**
     * The bundle key here must equal the one read in loadFragmentArguments, or grandParentResponse
     * stays null and later reads throw.
     */
    public static DeviceAdvisoryGrandParentFragment newInstance(IntlPlanDeviceGrandParentResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("DEVICE_ADVISORY_GRAND_PARENT", response);
        DeviceAdvisoryGrandParentFragment fragment = new DeviceAdvisoryGrandParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageType() {

        // Dereferences grandParentResponse without a check, so this throws NullPointerException
        // when no arguments were loaded.
        return grandParentResponse.getPageType();
    }

    @Override
    public void initFragment(View view) {

        // All view lookups run before any binding, because bindPlanDetails and its helpers write
        // straight into these fields.
        headerView = (MFHeaderView)view.findViewById(R.id.headerViewContainer);
        primaryButton = view.findViewById(R.id.btn_right);
        secondaryButton = view.findViewById(R.id.btn_left);
        planTitleView = view.findViewById(R.id.intlPlanTitle);
        planDetailView = view.findViewById(R.id.intlPlanDetail);
        occasionalTitleView = view.findViewById(R.id.ocassionalTitle);
        countriesLinkView = view.findViewById(R.id.countriesLink);
        packageIncludesTitleView = view.findViewById(R.id.packageIncludesTitle);
        packageIncludesDetailsView = view.findViewById(R.id.packageIncludesDetails);
        footerTextView = view.findViewById(R.id.footerText);
        secondaryButton.setVisibility(View.GONE);

        // The button label comes from the advisory's "PrimaryButton" map entry. When the advisory
        // or that entry is missing, the button keeps whatever text it already had.
        if(grandParentResponse.getDeviceAdvisory() != null && grandParentResponse.getDeviceAdvisory().getButtonMap().get("PrimaryButton")!= null ) {
            primaryButton.setText(grandParentResponse.getDeviceAdvisory().getButtonMap().get("PrimaryButton").getTitle());
        }
        // Clicking always goes back, whatever action the button map entry carries; only its title
        // is used.
        primaryButton.setOnClickListener(view1 -> super.onBackPressed());


        if(grandParentResponse.getDeviceAdvisory() != null ) {
            // The headline takes precedence over the title. If both are null, the header keeps its
            // current title.
            if (grandParentResponse.getDeviceAdvisory().getHeadline() != null)
                headerView.setTitle(grandParentResponse.getDeviceAdvisory().getHeadline());
            else if (grandParentResponse.getDeviceAdvisory().getTitle() != null)
                headerView.setTitle(grandParentResponse.getDeviceAdvisory().getTitle());
            if(grandParentResponse.getDeviceAdvisory().getPlanDetails() != null)
                bindPlanDetails(grandParentResponse.getDeviceAdvisory().getPlanDetails());
        }
        // The base initFragment runs only after every view has been bound here.
        super.initFragment(view);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Returns null unless both message and detail are non-null. The detail is passed twice to the
     * constructor, and the top message repeats the message. bindPlanDetails passes " " as the
     * detail, so only the note decides whether an error is built.
     */
    public static BusinessError buildGlobalError(String message, String detail, String color) {

        if (message != null && detail != null){
            BusinessError error = new BusinessError(message, detail,  detail, "GlobalError", "top");
            error.setTopAlertTime(5000);
            error.setHideNotificationLogo(true);
            error.setHideXButton(false);
            error.setTopMessage(message);
            // The message color is fixed, while the top alert color is whatever the caller passes.
            error.setMessageColor("WHITE");
            error.setTopAlertColor(color);

            return error;
        }

        return null;
    }

    private void bindPlanDetails(IntlPickDevicePlanDetailsModel planDetails) {

        // data falls back to the empty string, so "#plan_cost#" is removed rather than left
        // visible. For example, "Plan: #plan_cost#" with headline "10/day" gives "Plan: 10/day",
        // and with no headline gives "Plan: ".
        String data = "";
        if(grandParentResponse.getGrandFatheredPlanDetails() != null && grandParentResponse.getGrandFatheredPlanDetails().getHeadline() != null)
            data = grandParentResponse.getGrandFatheredPlanDetails().getHeadline();

        if (planDetails.getTitle() != null) {
            // The title is written to planDetailView and the subtitle to planTitleView.
            planDetailView.setText(planDetails.getTitle().replace("#plan_cost#", data));
        }
        if (planDetails.getSubtitle() != null) {
            planTitleView.setText(planDetails.getSubtitle());
        }
        if (planDetails.getFootnote() != null) {
            occasionalTitleView.setText(planDetails.getFootnote());
        }
        if(planDetails.getNote() != null ) {
            // Any notification already showing is hidden first, so only the latest note is
            // displayed.
            hideTopNotification();
            showTopNotification(buildGlobalError(planDetails.getNote().replace("#plan_cost#", data)," ", "#ffbc3d" ));

        }
        // Package includes and the footer are bound whether or not a note was shown.
        bindPackageIncludes(planDetails);
        bindFooter(planDetails);
    }

    private void bindFooter(IntlPickDevicePlanDetailsModel planDetails) {

        if (planDetails.getAdvisoryFooter() != null) {
            String footer = planDetails.getAdvisoryFooter().getPrimaryText();

            // Each of the four tokens is replaced by its matching extraInfo value, or removed when
            // that value is null. Without grandfathered details the tokens stay in the text as
            // they are. For example, "#ovg_price#/min" with extraInfo1 "0.25" becomes "0.25/min".
            if (grandParentResponse.getGrandFatheredPlanDetails() != null)
                footer = footer.replace("#ovg_price#", grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo1() != null ? grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo1() : "")
                        .replace("#ovg_data#",  grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo2()!= null ? grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo2() : "")
                        .replace("#ovg_voice_price#", grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo3() != null ? grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo3() : "")
                        .replace("#ovg_text_price#", grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo4() != null ? grandParentResponse.getGrandFatheredPlanDetails().getExtraInfo4() : "");

            // The secondary text is prepended directly, with no separator, so any spacing must
            // come from the texts themselves.
            if (planDetails.getAdvisoryFooter().getSecondaryText() != null) {
                footerTextView.setText(planDetails.getAdvisoryFooter().getSecondaryText() + footer);
            } else {
                footerTextView.setText(footer);
            }
        }
    }

    private void bindPackageIncludes(IntlPickDevicePlanDetailsModel planDetails) {

        if(planDetails.getIncludeOffers() != null && planDetails.getIncludeOffers().getText() != null ) {
            packageIncludesTitleView.setText(planDetails.getIncludeOffers().getText());
            // Bolds the title while keeping the view's current typeface family.
            packageIncludesTitleView.setTypeface(packageIncludesTitleView.getTypeface(), Typeface.BOLD);
        }

        if(planDetails.getIncludeOffers() != null && planDetails.getIncludeOffers().getOffers() != null) {
            String detailText = "";
            // Each offer becomes a bullet line ending in "\n", so a non-empty result always ends
            // with a newline. An empty offer list yields "".
            for (String listItem : planDetails.getIncludeOffers().getOffers()) {
                detailText = detailText + ("\u2022  " + listItem) + "\n";
            }

            // Tokens are replaced after joining, so "#data#", "#min#" and "#text#" work in any
            // offer line. A null value removes the token.
            if (grandParentResponse.getGrandFatheredPlanDetails() != null) {
                detailText = detailText.replace("#data#", grandParentResponse.getGrandFatheredPlanDetails().getData() != null ? grandParentResponse.getGrandFatheredPlanDetails().getData() : "")
                        .replace("#min#", grandParentResponse.getGrandFatheredPlanDetails().getMin() != null ? grandParentResponse.getGrandFatheredPlanDetails().getMin() : "")
                        .replace("#text#", grandParentResponse.getGrandFatheredPlanDetails().getText() != null ? grandParentResponse.getGrandFatheredPlanDetails().getText() : "");
            }
            packageIncludesDetailsView.setText(detailText);
        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> extraParams = new HashMap<>();

        // Returns a fresh map each call: a copy of endDateModel's analytics data when both are
        // present, otherwise an empty map.
        if (endDateModel != null && endDateModel.getAnalyticsData() != null) {
            extraParams.putAll(endDateModel.getAnalyticsData());
        }

        return extraParams;
    }

    @Override
    public void loadFragmentArguments() {
        // When there are no arguments, grandParentResponse stays null, and getPageType and
        // initFragment will throw.
        if (getArguments() != null) {
            grandParentResponse = getArguments().getParcelable("DEVICE_ADVISORY_GRAND_PARENT");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.intl_plan_device_grand_parent_details;
    }

    /**
     * onDestroy, onPause and onStop all hide the top notification, so the note shown by
     * bindPlanDetails is removed as the fragment leaves the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideTopNotification();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideTopNotification();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideTopNotification();
    }

}
