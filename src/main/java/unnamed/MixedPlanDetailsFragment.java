/*
 * Shows a mixed-destination plan page. bindPageData fills the message and footer text and sets a
 * fixed progress value. updateFooter keeps the footer model so that the primary button can
 * dispatch its "PrimaryButton" action. The date, item and cancel callbacks have empty bodies, and
 * analytics come from the bound page model.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanMixedDestinationsPageModel;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.util.HashMap;
import java.util.Map;

public class MixedPlanDetailsFragment extends SetupBaseFragment implements DatePickerDialog.OnDateSetListener, PlanActionListener {

    MFTextView messageView, footerView3;

    private ProgressBar progressBar;

    IntlPlanMixedDestinationsPageModel mixedPageModel;
    SetupFooterModel footerModel;

    IntlCountryListPresenter countryListPresenter;

    public static MixedPlanDetailsFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO",baseResponse);
        MixedPlanDetailsFragment fragment = new MixedPlanDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The footer model is stored after the base class handles it, and onPrimaryButtonClicked
     * depends on it having been set.
     */
    @Override
    protected void updateFooter(SetupFooterModel footerModel) {
        super.updateFooter(footerModel);
        this.footerModel = footerModel;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        messageView = rootView.findViewById(AppResources10.Id.messageText);
        footerView3 = rootView.findViewById(AppResources10.Id.footerText);
        progressBar = rootView.findViewById(AppResources10.Id.bottomProgressBar);
    }

    @Override
    protected <T> T getRequestParams(String buttonTitle) {
        return null;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // Requires updateFooter to have run first. The request carries an empty parameter map, and
        // the false argument is passed unchanged to dispatchAction.
        Action action = footerModel.getButtonActionMap().get("PrimaryButton");
        ObjectMapRequest objectMapRequest = new ObjectMapRequest();
        HashMap<String, Object> paramMap = new HashMap<>();
        objectMapRequest.setRequestParams(paramMap);
        getPresenter().dispatchAction(action, objectMapRequest, false);
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> extraParams) {
        super.addextraAnalytics(extraParams);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns an empty map until a page model with analytics data is bound; after that, a copy
        // of that data.
        Map<String, Object> analyticsDataMap = new HashMap<String, Object>();
        if(mixedPageModel != null && mixedPageModel.getAnalyticsData() != null)
            analyticsDataMap.putAll(mixedPageModel.getAnalyticsData());
        return analyticsDataMap;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_intl_mixed_plan_details;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData basePageModel) {
        // Cast without a check, so the bound page must be an IntlPlanMixedDestinationsPageModel.
        // Progress is fixed at 60, and the footer text is replaced only when present.
        mixedPageModel = (IntlPlanMixedDestinationsPageModel) basePageModel;
        progressBar.setProgress(60);
        progressBar.setVisibility(View.VISIBLE);
        messageView.setText(mixedPageModel.getMessageText());
        if(mixedPageModel.getFooterText() != null)
            footerView3.setText(mixedPageModel.getFooterText());
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int date) {

    }

    @Override
    public void onItemSelected(int position, String titleKey) {

    }

    @Override
    public void onCancel() {

    }
}
