/*
 * Fills the rows page from the parcelable profile model given to newInstance.
 * loadFragmentArguments takes the profile page from the model; initFragment sets the page texts
 * when that page exists, binds the buttons, then adds value rows from the profile details. The
 * page supplies the labels and the details supply the values.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.settings.models.PrepayManageProfileModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayManageProfilePageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayProfileDetailsPRModel;

import java.util.Map;

/**
 * The manage profile page of the prepay settings: the page's heading, title and message, one row
 * per profile value under its label and the page's primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class PrepayManageProfileFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_MANAGE_PROFILE";
    private PrepayManageProfileModel model;
    private PrepayManageProfilePageModel pageModel;

    public static PrepayManageProfileFragment newInstance(PrepayManageProfileModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayManageProfileFragment fragment = new PrepayManageProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getProfilePageModel();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // Falls back to the model's type when the page has none; null without a model.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // No model means no page texts, buttons or rows.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // Buttons are bound with a null map when the page is missing, as on the travel pass page.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        // Details are read through the profile module; if either is null, all nine rows are
        // skipped.
        PrepayProfileDetailsPRModel details = model.getProfileModuleModel() != null ? model.getProfileModuleModel().getProfileDetails() : null;
        if (details != null) {
            // When the page is null, each row still gets its value but a null label.
            boolean labels = pageModel != null;
            // Rows come in this fixed order: nickname, email, alternate phone, address, both
            // billing address lines, city, state, zip; the phone row shows the alternate phone.
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getNickNameLabel() : null, details.getNickName());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getEmailLbl() : null, details.getEmail());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getPhoneLabel() : null, details.getAlternatePhone());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getAddressLbl() : null, details.getAddress());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getBillingAddressLbl() : null, details.getBillingAddress());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getBillingAddress2Lbl() : null, details.getBillingAddress2());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getCityLabel() : null, details.getCity());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getStateLabel() : null, details.getState());
            PrepayPageRows.addValueRow(this, rows, labels ? pageModel.getZipLabel() : null, details.getZipCode());
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
