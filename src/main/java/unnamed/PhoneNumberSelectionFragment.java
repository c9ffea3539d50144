/*
 * Shows the phone number selection page of a prepay purchase flow. newInstance stores the response
 * model as a parcelable argument, and loadFragmentArguments reads it back and takes the selection
 * page model from it. initFragment then fills in the heading, title, message, the primary and
 * secondary buttons, and one text row per phone number in the page_rows container. model and
 * pageModel are set only by loadFragmentArguments, so initFragment and getPageType see nulls until
 * it has run.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection.PhoneNumberSelectionResponseModelPRS;

import java.util.Map;

/**
 * The phone number selection page of the prepay purchase flow: the page's heading, title and
 * message, one row per phone number offered and the page's primary and secondary buttons.
 * Built by PhoneNumberSelectionResponseModelPRS.buildResponseHandlingEven.
 */
public class PhoneNumberSelectionFragment extends PrepayBaseFragment {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments; if the two disagree, model stays
     * null and the page binds nothing.
     */
    private static final String ARG_MODEL = "BUNDLE_PHONE_NUMBER_SELECTION";
    private PhoneNumberSelectionResponseModelPRS model;
    private PageModel pageModel;

    public static PhoneNumberSelectionFragment newInstance(PhoneNumberSelectionResponseModelPRS model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PhoneNumberSelectionFragment fragment = new PhoneNumberSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getSelectionPageModel();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page model's own type wins. The response model's page type is the fallback, and the
        // result is null when both are missing.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a response model only super.initFragment has run, so no texts, buttons or rows
        // are bound.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // The button calls run even when pageModel is null; they then receive a null button map
        // instead of being skipped.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        // Phone rows are added only when both the module map and its phone numbers module are
        // present; otherwise page_rows is left untouched.
        if (model.getModuleMap() != null && model.getModuleMap().getPhoneNumbersModule() != null) {
            PrepayPageRows.addTextRows(this, rows, model.getModuleMap().getPhoneNumbersModule().getPhoneNumbers());
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return null;
    }
}
