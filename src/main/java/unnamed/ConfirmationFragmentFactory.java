/*
 * Creates the fragment with its parcelled confirmation model stored in the argument bundle.
 * loadFragmentArguments unpacks that bundle into model and the model's services page, and
 * initFragment, getPageType and getAnalyticsExtras then read only those two fields. The page type
 * comes from the services page when it has one, otherwise from the outer model. Every reader
 * allows either field to be null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesConfirmationModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageModel;

import java.util.Map;

/**
 * The confirmation page shown once prepay services are suspended: the services page's heading,
 * title and message and its primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class ConfirmationFragmentFactory extends PrepayBaseFragment {

    /**
     * Bundle key shared by create and loadFragmentArguments; both must use the same string or the
     * model is not found again.
     */
    private static final String ARG_MODEL = "BUNDLE_SUSPEND_SERVICES_CONFIRMATION";
    private PrepaySuspendServicesConfirmationModel model;
    private PrepaySuspendServicesPageModel pageModel;

    public static ConfirmationFragmentFactory create(PrepaySuspendServicesConfirmationModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        ConfirmationFragmentFactory fragment = new ConfirmationFragmentFactory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments, or no parcelled model under the key, model and pageModel both stay
        // null, so every later method keeps its own null checks.
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getServicesPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // Example: a services page whose page type is null falls through to the outer model's page
        // type, and with no model at all the result is null.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model nothing is bound, not even the buttons.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // The buttons are bound even when pageModel is null; bindButton then gets a null button
        // map for both the "PrimaryButton" and "SecondaryButton" keys.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
