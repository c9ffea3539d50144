/*
 * Shows a trip summary before an international plan is resumed. bindPageData sets the progress bar
 * from the model. bindTripDetails then fills the trip title and four optional title and
 * description pairs, hiding each pair whose page is absent. Finally the screen heading is set. The
 * primary button dispatches its action with an empty parameter map, while the secondary button
 * reads its action from the footer model saved in updateFooter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanResumeTripPageModel;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.util.HashMap;
import java.util.Map;

public class IntlResumeTripFragment extends SetupBaseFragment implements PlanActionListener {
    MFTextView yourTripTitle;
    MFTextView destinationsTitle;
    MFTextView destinationsDescription;
    MFTextView datesTitle;
    MFTextView datesDescription;
    MFTextView mdnTitle;
    MFTextView mdnDescription;
    MFTextView resumePlanTitle;
    MFTextView planDescription;
    MFTextView bottomMessage;
    MFHeaderView headerView15;
    IntlCountryListPresenter presenter15;
    private ProgressBar progressBar;
    IntlPlanResumeTripPageModel pageModel;
    SetupFooterModel footerModel;

    public static IntlResumeTripFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        IntlResumeTripFragment fragment = new IntlResumeTripFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void initViews(View view) {
        super.initViews(view);
        this.yourTripTitle = (MFTextView)view.findViewById(R.id.yourTrip);
        this.destinationsTitle = (MFTextView)view.findViewById(R.id.destinationsTitle);
        this.destinationsDescription = (MFTextView)view.findViewById(R.id.destinationsDescription);
        this.datesTitle = (MFTextView)view.findViewById(R.id.datesTitle);
        this.datesDescription = (MFTextView)view.findViewById(R.id.datesDescription);
        this.mdnTitle = (MFTextView)view.findViewById(R.id.mdnTitle);
        this.mdnDescription = (MFTextView)view.findViewById(R.id.mdnDescription);
        this.resumePlanTitle = (MFTextView)view.findViewById(R.id.intlResumePlanTitle);
        this.planDescription = (MFTextView)view.findViewById(R.id.planDescription);
        this.bottomMessage = (MFTextView)view.findViewById(R.id.bottomMessage);
        this.progressBar = (ProgressBar)view.findViewById(R.id.bottomProgressBar);
        this.headerView15 = (MFHeaderView)view.findViewById(R.id.headerViewContainer);
    }

    /**
     * A null model leaves every view untouched.
     */
    private void bindTripDetails(IntlPlanResumeTripPageModel model) {
        if(model!=null){
            this.yourTripTitle.setText(model.getMessage());
            // The header view's message is always cleared when a model is bound.
            headerView15.setMessage("");
            // Each of the four pages drives one title and description pair. When the page is
            // present, both views get text and become visible; when it is absent, both are set to
            // GONE, so rebinding with fewer pages hides the stale pairs.
            if(model.getFirstTitlePage()!=null){
            this.destinationsTitle.setText(model.getFirstTitlePage().getTitle());
            this.destinationsDescription.setText(model.getFirstTitlePage().getDescription());
            this.destinationsTitle.setVisibility(View.VISIBLE);
            this.destinationsDescription.setVisibility(View.VISIBLE);
            }else{
                this.destinationsTitle.setVisibility(View.GONE);
                this.destinationsDescription.setVisibility(View.GONE);
            }
            if(model.getSecondTitlePage()!=null){

                this.datesTitle.setText(model.getSecondTitlePage().getTitle());
                this.datesDescription.setText(model.getSecondTitlePage().getDescription());
                this.datesTitle.setVisibility(View.VISIBLE);
                this.datesDescription.setVisibility(View.VISIBLE);}
            else{
                this.datesTitle.setVisibility(View.GONE);
                this.datesDescription.setVisibility(View.GONE);
            }
            if(model.getThirdTitlePage()!=null){

                this.mdnTitle.setText(model.getThirdTitlePage().getTitle());
                this.mdnDescription.setText(model.getThirdTitlePage().getDescription());
                this.mdnTitle.setVisibility(View.VISIBLE);
                this.mdnDescription.setVisibility(View.VISIBLE);
            }else{
                this.mdnTitle.setVisibility(View.GONE);
                this.mdnDescription.setVisibility(View.GONE);
            }

            if(model.getFourthTitlePage()!=null){

            this.resumePlanTitle.setText(model.getFourthTitlePage().getTitle());
            this.planDescription.setText(model.getFourthTitlePage().getDescription());
            this.resumePlanTitle.setVisibility(View.VISIBLE);
            this.planDescription.setVisibility(View.VISIBLE);
            }else{
                this.resumePlanTitle.setVisibility(View.GONE);
                this.planDescription.setVisibility(View.GONE);
            }
            // Unlike the four pairs, the trip title and bottom message are never hidden.
            this.bottomMessage.setText(model.getBottomMessage());
        }

    }

    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
    }

    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns a new map, which is empty when no model is bound or the model has no analytics
        // data.
        Map<String, Object> info = new HashMap<>();
        if(this.pageModel != null && this.pageModel.getAnalyticsData() != null) {
            info.putAll(this.pageModel.getAnalyticsData());
        }

        return info;
    }

    /**
     * Empty PlanActionListener callbacks: selection and cancel have no effect on this screen.
     */
    public  void onItemSelected(int position, String value){}

    public  void onCancel(){}

    protected  <T> T getRequestParams (String key)  {
        return null;
    }

    public int getLayout() {
        return R.layout.setup_intl_resume_trip;
    }

    public <PageData extends SetupPageModel> void bindPageData(PageData model) {
        // The disclaimer field sets the progress. It must be a decimal integer string such as
        // "75", because Integer.parseInt throws NumberFormatException otherwise and nothing here
        // catches it.
        this.pageModel = (IntlPlanResumeTripPageModel)model;
        progressBar.setProgress(Integer.parseInt(pageModel.getDisclaimer()));
        progressBar.setVisibility(View.VISIBLE);
        this.bindTripDetails(this.pageModel);
        // The screen heading is set only after the trip views are bound.
        this.onSetScreenHeading();
    }

    public void onBackPressed() {
        if(this.getButtonAction2("BackButton") != null) {
            // Prefers the page's BackButton action over the default back handling.
            this.performAction(this.getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }

    }

    public void onPrimaryButtonClicked(View view) {
        // Takes the action from getButtonAction2 rather than footerModel, so it does not depend on
        // updateFooter having run. The request always carries an empty, non-null params map.
        Action action = getButtonAction2("PrimaryButton");
        HashMap<String, Object> params = new HashMap<>();
        ObjectMapRequest objectMapRequest = new ObjectMapRequest();
        objectMapRequest.setRequestParams(params);
        getPresenter().dispatchAction(action, objectMapRequest, false);
    }



    protected void updateFooter(SetupFooterModel footer) {
        super.updateFooter(footer);
        this.footerModel = footer;

    }

    public void onSecondaryButtonClicked(View view) {
        // Needs footerModel from updateFooter; before that call, a click throws a
        // NullPointerException.
        Action action = this.footerModel.getButtonActionMap().get("SecondaryButton");
        this.getPresenter().executeAction(action);
    }

}
